/*
 * Builds FlatMapper from an Android Resources provider, reading it once per get() and passing the
 * result to the constructor through newInstance.
 */
package com.ralnevo.fenrevik.pagemain.presentation.mapper;

import android.content.res.Resources;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FlatMapper_Factory implements Factory<FlatMapper> {
  private final Provider<Resources> resourcesProvider;

  public FlatMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FlatMapper get() {
    return newInstance(resourcesProvider.get());
  }

  /**
   * Returns a new factory on each call, in contrast to the dependency-free factories in this
   * package that reuse one holder instance.
   */
  public static FlatMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new FlatMapper_Factory(resourcesProvider);
  }

  public static FlatMapper newInstance(Resources resources) {
    return new FlatMapper(resources);
  }
}
