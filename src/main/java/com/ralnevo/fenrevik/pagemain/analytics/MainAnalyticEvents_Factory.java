/*
 * Supplies MainAnalyticEvents to Dagger by taking an AnalyticsTracker from the stored provider on
 * each get() call and passing it to newInstance, which calls the constructor; each call thus
 * returns a new events object, sharing the tracker only if the provider returns the same one.
 */
package com.ralnevo.fenrevik.pagemain.analytics;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainAnalyticEvents_Factory implements Factory<MainAnalyticEvents> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public MainAnalyticEvents_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public MainAnalyticEvents get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static MainAnalyticEvents_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MainAnalyticEvents_Factory(analyticsTrackerProvider);
  }

  public static MainAnalyticEvents newInstance(AnalyticsTracker analyticsTracker) {
    return new MainAnalyticEvents(analyticsTracker);
  }
}
