/*
 * Builds LoyaltyProgramCardAnalyticEvents objects for Dagger from a single AnalyticsTracker
 * provider, which the constructor stores and get resolves only when it runs.
 */
package com.fenrevik.loyalty_program.analytics;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyProgramCardAnalyticEvents_Factory implements Factory<LoyaltyProgramCardAnalyticEvents> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public LoyaltyProgramCardAnalyticEvents_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public LoyaltyProgramCardAnalyticEvents get() {
    // The tracker is fetched on every call, so each events object receives whatever tracker the
    // provider returns at that time; create and newInstance offer the same construction without
    // holding a factory.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static LoyaltyProgramCardAnalyticEvents_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LoyaltyProgramCardAnalyticEvents_Factory(analyticsTrackerProvider);
  }

  public static LoyaltyProgramCardAnalyticEvents newInstance(AnalyticsTracker analyticsTracker) {
    return new LoyaltyProgramCardAnalyticEvents(analyticsTracker);
  }
}
