/*
 * Builds ServiceCompanyAnalyticEvents objects for Dagger. The factory keeps a Provider of
 * AnalyticsTracker, and on each get() it takes a tracker from that provider and passes it to the
 * constructor through newInstance.
 */
package com.ralnevo.fenrevik.servicecompany.analytics;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceCompanyAnalyticEvents_Factory implements Factory<ServiceCompanyAnalyticEvents> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ServiceCompanyAnalyticEvents_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ServiceCompanyAnalyticEvents get() {
    // Nothing is cached here, so each call asks the provider again and returns a new events
    // object.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static ServiceCompanyAnalyticEvents_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ServiceCompanyAnalyticEvents_Factory(analyticsTrackerProvider);
  }

  public static ServiceCompanyAnalyticEvents newInstance(AnalyticsTracker analyticsTracker) {
    return new ServiceCompanyAnalyticEvents(analyticsTracker);
  }
}
