/*
 * Dagger factory for DefaultAnalyticsTracker. Each get() pulls the current set of analytics
 * platforms from the held provider and passes it to a newly built tracker.
 */
package com.ralnevo.fenrevik.baseapp.analytics;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTrackerPlatform;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class DefaultAnalyticsTracker_Factory implements Factory<DefaultAnalyticsTracker> {
  private final Provider<Set<AnalyticsTrackerPlatform>> platformsProvider;

  public DefaultAnalyticsTracker_Factory(
      Provider<Set<AnalyticsTrackerPlatform>> platformsProvider) {
    this.platformsProvider = platformsProvider;
  }

  @Override
  public DefaultAnalyticsTracker get() {
    // The set is fetched on every call rather than at construction, so the tracker gets whatever
    // the provider yields at that moment.
    return newInstance(platformsProvider.get());
  }

  public static DefaultAnalyticsTracker_Factory create(
      Provider<Set<AnalyticsTrackerPlatform>> platformsProvider) {
    return new DefaultAnalyticsTracker_Factory(platformsProvider);
  }

  public static DefaultAnalyticsTracker newInstance(Set<AnalyticsTrackerPlatform> platforms) {
    return new DefaultAnalyticsTracker(platforms);
  }
}
