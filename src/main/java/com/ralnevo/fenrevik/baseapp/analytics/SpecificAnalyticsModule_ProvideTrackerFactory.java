/*
 * Dagger factory that binds the Firebase tracker platform as an AnalyticsTrackerPlatform. get()
 * resolves a FirebaseAnalyticsTrackerPlatform from its provider and passes it through
 * SpecificAnalyticsModule.provideTracker, whose result is null-checked.
 */
package com.ralnevo.fenrevik.baseapp.analytics;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTrackerPlatform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecificAnalyticsModule_ProvideTrackerFactory implements Factory<AnalyticsTrackerPlatform> {
  private final Provider<FirebaseAnalyticsTrackerPlatform> trackerPlatformProvider;

  public SpecificAnalyticsModule_ProvideTrackerFactory(
      Provider<FirebaseAnalyticsTrackerPlatform> trackerPlatformProvider) {
    this.trackerPlatformProvider = trackerPlatformProvider;
  }

  @Override
  public AnalyticsTrackerPlatform get() {
    // A platform is requested from the provider on each call, so whether it is reused depends on
    // that provider.
    return provideTracker(trackerPlatformProvider.get());
  }

  public static SpecificAnalyticsModule_ProvideTrackerFactory create(
      Provider<FirebaseAnalyticsTrackerPlatform> trackerPlatformProvider) {
    return new SpecificAnalyticsModule_ProvideTrackerFactory(trackerPlatformProvider);
  }

  public static AnalyticsTrackerPlatform provideTracker(
      FirebaseAnalyticsTrackerPlatform trackerPlatform) {
    // A null result from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SpecificAnalyticsModule.INSTANCE.provideTracker(trackerPlatform));
  }
}
