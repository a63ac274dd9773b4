/*
 * Dagger factory that exposes a YandexAnalyticsTrackerPlatform as an AnalyticsTrackerPlatform.
 * get() takes the platform from its provider and hands it to YandexMetricaModule.provideTracker,
 * which rejects a null result.
 */
package com.ralnevo.fenrevik.baseapp.analytics;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTrackerPlatform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YandexMetricaModule_ProvideTrackerFactory implements Factory<AnalyticsTrackerPlatform> {
  private final Provider<YandexAnalyticsTrackerPlatform> analyticsTrackerProvider;

  public YandexMetricaModule_ProvideTrackerFactory(
      Provider<YandexAnalyticsTrackerPlatform> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AnalyticsTrackerPlatform get() {
    // The provider is consulted on every call rather than once at construction.
    return provideTracker(analyticsTrackerProvider.get());
  }

  public static YandexMetricaModule_ProvideTrackerFactory create(
      Provider<YandexAnalyticsTrackerPlatform> analyticsTrackerProvider) {
    return new YandexMetricaModule_ProvideTrackerFactory(analyticsTrackerProvider);
  }

  public static AnalyticsTrackerPlatform provideTracker(
      YandexAnalyticsTrackerPlatform analyticsTracker) {
    // checkNotNullFromProvides turns a null returned by the module method into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(YandexMetricaModule.INSTANCE.provideTracker(analyticsTracker));
  }
}
