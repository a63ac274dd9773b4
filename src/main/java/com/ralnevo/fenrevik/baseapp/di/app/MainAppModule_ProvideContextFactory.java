/*
 * Wraps MainAppModule.provideContext() as a Factory, and every get() calls the module again.
 */
package com.ralnevo.fenrevik.baseapp.di.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainAppModule_ProvideContextFactory implements Factory<Context> {
  private final MainAppModule module;

  public MainAppModule_ProvideContextFactory(MainAppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static MainAppModule_ProvideContextFactory create(MainAppModule module) {
    return new MainAppModule_ProvideContextFactory(module);
  }

  /**
   * A null Context from the module becomes a NullPointerException here rather than being handed on
   * to dependents.
   */
  public static Context provideContext(MainAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
