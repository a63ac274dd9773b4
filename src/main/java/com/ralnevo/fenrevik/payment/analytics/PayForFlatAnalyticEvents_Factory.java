/*
 * Builds PayForFlatAnalyticEvents objects for Dagger. get() asks the stored provider for an
 * AnalyticsTracker at call time and hands it to newInstance, so every get() returns a new events
 * object. create() and the public constructor both just wrap the given provider.
 */
package com.ralnevo.fenrevik.payment.analytics;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayForFlatAnalyticEvents_Factory implements Factory<PayForFlatAnalyticEvents> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PayForFlatAnalyticEvents_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public PayForFlatAnalyticEvents get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static PayForFlatAnalyticEvents_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PayForFlatAnalyticEvents_Factory(analyticsTrackerProvider);
  }

  /**
   * Bypasses the provider, so callers that already hold a tracker can build the events object
   * directly.
   */
  public static PayForFlatAnalyticEvents newInstance(AnalyticsTracker analyticsTracker) {
    return new PayForFlatAnalyticEvents(analyticsTracker);
  }
}
