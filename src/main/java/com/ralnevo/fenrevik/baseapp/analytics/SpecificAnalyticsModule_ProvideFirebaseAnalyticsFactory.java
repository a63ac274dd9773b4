/*
 * Dagger factory that yields the FirebaseAnalytics instance returned by
 * SpecificAnalyticsModule.provideFirebaseAnalytics(), through one lazily created factory object.
 */
package com.ralnevo.fenrevik.baseapp.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecificAnalyticsModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics();
  }

  public static SpecificAnalyticsModule_ProvideFirebaseAnalyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAnalytics provideFirebaseAnalytics() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(SpecificAnalyticsModule.INSTANCE.provideFirebaseAnalytics());
  }

  private static final class InstanceHolder {
    private static final SpecificAnalyticsModule_ProvideFirebaseAnalyticsFactory INSTANCE = new SpecificAnalyticsModule_ProvideFirebaseAnalyticsFactory();
  }
}
