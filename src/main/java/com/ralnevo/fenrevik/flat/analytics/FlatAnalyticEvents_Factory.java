/*
 * Supplies FlatAnalyticEvents instances, each wrapping the analytics tracker that the stored
 * provider returns at the time get is called.
 */
package com.ralnevo.fenrevik.flat.analytics;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlatAnalyticEvents_Factory implements Factory<FlatAnalyticEvents> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public FlatAnalyticEvents_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public FlatAnalyticEvents get() {
    // No caching: every get call produces a new FlatAnalyticEvents, even when the tracker provider
    // returns the same tracker.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static FlatAnalyticEvents_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new FlatAnalyticEvents_Factory(analyticsTrackerProvider);
  }

  public static FlatAnalyticEvents newInstance(AnalyticsTracker analyticsTracker) {
    return new FlatAnalyticEvents(analyticsTracker);
  }
}
