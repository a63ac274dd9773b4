/*
 * Supplies SharedPreferences by calling MainAppModule.provideSharedPreferences() each time get()
 * runs. DaggerMainComponent wraps it in DoubleCheck, so there the module method runs only once.
 */
package com.ralnevo.fenrevik.baseapp.di.app;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainAppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final MainAppModule module;

  public MainAppModule_ProvideSharedPreferencesFactory(MainAppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module);
  }

  public static MainAppModule_ProvideSharedPreferencesFactory create(MainAppModule module) {
    return new MainAppModule_ProvideSharedPreferencesFactory(module);
  }

  /**
   * A null preferences object from the module throws NullPointerException instead of reaching
   * callers.
   */
  public static SharedPreferences provideSharedPreferences(MainAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences());
  }
}
