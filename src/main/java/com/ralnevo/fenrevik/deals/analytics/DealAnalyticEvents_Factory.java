/*
 * Creates DealAnalyticEvents objects wired to an AnalyticsTracker taken from a Provider.
 */
package com.ralnevo.fenrevik.deals.analytics;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealAnalyticEvents_Factory implements Factory<DealAnalyticEvents> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DealAnalyticEvents_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public DealAnalyticEvents get() {
    // The tracker is requested on every get, so each DealAnalyticEvents built here receives
    // whatever the provider yields at that moment. newInstance takes a tracker directly for
    // callers that already have one.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static DealAnalyticEvents_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DealAnalyticEvents_Factory(analyticsTrackerProvider);
  }

  public static DealAnalyticEvents newInstance(AnalyticsTracker analyticsTracker) {
    return new DealAnalyticEvents(analyticsTracker);
  }
}
