/*
 * Supplies PaymentScheduleAnalyticEvents to Dagger by wrapping a Provider of AnalyticsTracker.
 * Nothing is cached: each get() fetches a tracker from that provider and builds a fresh events
 * object through newInstance.
 */
package com.ralnevo.fenrevik.payment.analytics;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentScheduleAnalyticEvents_Factory implements Factory<PaymentScheduleAnalyticEvents> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PaymentScheduleAnalyticEvents_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public PaymentScheduleAnalyticEvents get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static PaymentScheduleAnalyticEvents_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PaymentScheduleAnalyticEvents_Factory(analyticsTrackerProvider);
  }

  /**
   * This is the only place the events constructor is called. It is shared by get() and by callers
   * that already hold a tracker.
   */
  public static PaymentScheduleAnalyticEvents newInstance(AnalyticsTracker analyticsTracker) {
    return new PaymentScheduleAnalyticEvents(analyticsTracker);
  }
}
