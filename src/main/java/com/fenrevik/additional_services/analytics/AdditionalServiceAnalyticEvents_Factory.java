/*
 * Builds AdditionalServiceAnalyticEvents objects around an AnalyticsTracker. get() pulls a tracker
 * from the stored provider and hands it to newInstance, which calls the constructor. Nothing is
 * cached, so every get() yields a new events object and asks the provider again.
 */
package com.fenrevik.additional_services.analytics;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalServiceAnalyticEvents_Factory implements Factory<AdditionalServiceAnalyticEvents> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AdditionalServiceAnalyticEvents_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AdditionalServiceAnalyticEvents get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static AdditionalServiceAnalyticEvents_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AdditionalServiceAnalyticEvents_Factory(analyticsTrackerProvider);
  }

  /**
   * Takes a tracker that is already resolved, so code that holds one can build the events object
   * without a provider.
   */
  public static AdditionalServiceAnalyticEvents newInstance(AnalyticsTracker analyticsTracker) {
    return new AdditionalServiceAnalyticEvents(analyticsTracker);
  }
}
