/*
 * Dagger factory that yields the FirebaseCrashlytics instance returned by
 * SpecificAnalyticsModule.provideFirebaseCrashlytics(), through one lazily created factory object.
 */
package com.ralnevo.fenrevik.baseapp.analytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecificAnalyticsModule_ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  @Override
  public FirebaseCrashlytics get() {
    return provideFirebaseCrashlytics();
  }

  public static SpecificAnalyticsModule_ProvideFirebaseCrashlyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseCrashlytics provideFirebaseCrashlytics() {
    // A null from the module method is turned into a NullPointerException here rather than being
    // passed on to dependents.
    return Preconditions.checkNotNullFromProvides(SpecificAnalyticsModule.INSTANCE.provideFirebaseCrashlytics());
  }

  private static final class InstanceHolder {
    private static final SpecificAnalyticsModule_ProvideFirebaseCrashlyticsFactory INSTANCE = new SpecificAnalyticsModule_ProvideFirebaseCrashlyticsFactory();
  }
}
