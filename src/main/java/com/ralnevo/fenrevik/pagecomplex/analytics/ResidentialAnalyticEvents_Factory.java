/*
 * Builds ResidentialAnalyticEvents objects for Dagger: get() takes an AnalyticsTracker from the
 * supplied provider and passes it to the constructor.
 */
package com.ralnevo.fenrevik.pagecomplex.analytics;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResidentialAnalyticEvents_Factory implements Factory<ResidentialAnalyticEvents> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ResidentialAnalyticEvents_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ResidentialAnalyticEvents get() {
    // Nothing is cached, so every get() asks the tracker provider again and returns a new events
    // object.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static ResidentialAnalyticEvents_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ResidentialAnalyticEvents_Factory(analyticsTrackerProvider);
  }

  /**
   * Lets callers that already hold a tracker skip the provider.
   */
  public static ResidentialAnalyticEvents newInstance(AnalyticsTracker analyticsTracker) {
    return new ResidentialAnalyticEvents(analyticsTracker);
  }
}
