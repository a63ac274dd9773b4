/*
 * Dagger factory that builds a FirebaseAnalyticsTrackerPlatform from an analytics client and a
 * crashlytics client, each drawn from its own provider. create() wraps the two providers, and
 * get() resolves both and calls newInstance, which constructs a new platform on every call.
 */
package com.ralnevo.fenrevik.baseapp.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsTrackerPlatform_Factory implements Factory<FirebaseAnalyticsTrackerPlatform> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  public FirebaseAnalyticsTrackerPlatform_Factory(Provider<FirebaseAnalytics> analyticsProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public FirebaseAnalyticsTrackerPlatform get() {
    // Analytics is resolved before crashlytics, and the arguments must stay in the constructor's
    // order of analytics first, then crashlytics.
    return newInstance(analyticsProvider.get(), crashlyticsProvider.get());
  }

  public static FirebaseAnalyticsTrackerPlatform_Factory create(
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new FirebaseAnalyticsTrackerPlatform_Factory(analyticsProvider, crashlyticsProvider);
  }

  public static FirebaseAnalyticsTrackerPlatform newInstance(FirebaseAnalytics analytics,
      FirebaseCrashlytics crashlytics) {
    return new FirebaseAnalyticsTrackerPlatform(analytics, crashlytics);
  }
}
