/*
 * Builds FlatCounterMapper objects from a single Resources provider: get() reads the provider and
 * calls newInstance, while create() only stores the provider.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlatCounterMapper_Factory implements Factory<FlatCounterMapper> {
  private final Provider<Resources> resourcesProvider;

  public FlatCounterMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FlatCounterMapper get() {
    // A new mapper is made on every get(), each holding whatever Resources the provider returns at
    // that moment.
    return newInstance(resourcesProvider.get());
  }

  public static FlatCounterMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new FlatCounterMapper_Factory(resourcesProvider);
  }

  public static FlatCounterMapper newInstance(Resources resources) {
    return new FlatCounterMapper(resources);
  }
}
