/*
 * Exposes MainAppModule.provideResources() through the Factory interface. create() is equivalent
 * to the public constructor and keeps the module for later get() calls.
 */
package com.ralnevo.fenrevik.baseapp.di.app;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainAppModule_ProvideResourcesFactory implements Factory<Resources> {
  private final MainAppModule module;

  public MainAppModule_ProvideResourcesFactory(MainAppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideResources(module);
  }

  public static MainAppModule_ProvideResourcesFactory create(MainAppModule module) {
    return new MainAppModule_ProvideResourcesFactory(module);
  }

  /**
   * Every call reaches the module, and a null result fails immediately with NullPointerException.
   */
  public static Resources provideResources(MainAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResources());
  }
}
