/*
 * Yields the module's base HttpUrl on each get() without storing it, so repeated calls see
 * whatever the module returns at that moment.
 */
package com.ralnevo.fenrevik.baseapp.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class MainAppModule_ProvideHttpUrlFactory implements Factory<HttpUrl> {
  private final MainAppModule module;

  public MainAppModule_ProvideHttpUrlFactory(MainAppModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return provideHttpUrl(module);
  }

  public static MainAppModule_ProvideHttpUrlFactory create(MainAppModule module) {
    return new MainAppModule_ProvideHttpUrlFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static HttpUrl provideHttpUrl(MainAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpUrl());
  }
}
