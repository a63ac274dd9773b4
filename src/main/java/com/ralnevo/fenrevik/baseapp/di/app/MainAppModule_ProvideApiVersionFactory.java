/*
 * Supplies the API version string by calling MainAppModule.provideApiVersion() on each get(), with
 * no caching of its own. A null return throws NullPointerException. The static method lets callers
 * reach the same check without a factory instance.
 */
package com.ralnevo.fenrevik.baseapp.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainAppModule_ProvideApiVersionFactory implements Factory<String> {
  private final MainAppModule module;

  public MainAppModule_ProvideApiVersionFactory(MainAppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideApiVersion(module);
  }

  public static MainAppModule_ProvideApiVersionFactory create(MainAppModule module) {
    return new MainAppModule_ProvideApiVersionFactory(module);
  }

  public static String provideApiVersion(MainAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiVersion());
  }
}
