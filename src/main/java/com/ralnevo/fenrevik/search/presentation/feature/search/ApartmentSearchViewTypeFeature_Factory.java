/*
 * Builds an ApartmentSearchViewTypeFeature around an accumulator. get() asks the stored provider
 * for an accumulator on each call and passes it to newInstance, which constructs a new feature
 * every time.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApartmentSearchViewTypeFeature_Factory implements Factory<ApartmentSearchViewTypeFeature> {
  private final Provider<ApartmentSearchViewTypeAccumulator> accumulatorProvider;

  public ApartmentSearchViewTypeFeature_Factory(Provider<ApartmentSearchViewTypeAccumulator> accumulatorProvider) {
    this.accumulatorProvider = accumulatorProvider;
  }

  @Override
  public ApartmentSearchViewTypeFeature get() {
    // Whether two features share one accumulator depends on the provider given to this factory,
    // not on the factory itself.
    return newInstance(accumulatorProvider.get());
  }

  public static ApartmentSearchViewTypeFeature_Factory create(Provider<ApartmentSearchViewTypeAccumulator> accumulatorProvider) {
    return new ApartmentSearchViewTypeFeature_Factory(accumulatorProvider);
  }

  public static ApartmentSearchViewTypeFeature newInstance(ApartmentSearchViewTypeAccumulator accumulator) {
    return new ApartmentSearchViewTypeFeature(accumulator);
  }
}
