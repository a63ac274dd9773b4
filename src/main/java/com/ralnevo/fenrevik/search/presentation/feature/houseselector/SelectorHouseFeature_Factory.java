/*
 * Builds a SelectorHouseFeature around a SelectorHouseFeatureTransformer. get() asks the stored
 * provider for a transformer on each call and hands it to newInstance, which constructs a new
 * feature every time.
 */
package com.ralnevo.fenrevik.search.presentation.feature.houseselector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectorHouseFeature_Factory implements Factory<SelectorHouseFeature> {
  private final Provider<SelectorHouseFeatureTransformer> transformerProvider;

  public SelectorHouseFeature_Factory(Provider<SelectorHouseFeatureTransformer> transformerProvider) {
    this.transformerProvider = transformerProvider;
  }

  @Override
  public SelectorHouseFeature get() {
    // Whether two features share one transformer depends on the provider passed in, not on this
    // factory.
    return newInstance(transformerProvider.get());
  }

  public static SelectorHouseFeature_Factory create(Provider<SelectorHouseFeatureTransformer> transformerProvider) {
    return new SelectorHouseFeature_Factory(transformerProvider);
  }

  public static SelectorHouseFeature newInstance(SelectorHouseFeatureTransformer transformer) {
    return new SelectorHouseFeature(transformer);
  }
}
