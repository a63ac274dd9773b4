/*
 * Builds SelectorFeature objects, each from a transformer taken from the injected provider;
 * newInstance() does the same with a transformer the caller already has.
 */
package com.ralnevo.fenrevik.search.presentation.feature.complexselector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectorFeature_Factory implements Factory<SelectorFeature> {
  private final Provider<SelectorFeatureTransformer> transformerProvider;

  public SelectorFeature_Factory(Provider<SelectorFeatureTransformer> transformerProvider) {
    this.transformerProvider = transformerProvider;
  }

  @Override
  public SelectorFeature get() {
    // Asks the provider on every call, so whether features share a transformer depends on that
    // provider.
    return new SelectorFeature(transformerProvider.get());
  }

  public static SelectorFeature_Factory create(Provider<SelectorFeatureTransformer> transformerProvider) {
    return new SelectorFeature_Factory(transformerProvider);
  }

  public static SelectorFeature newInstance(SelectorFeatureTransformer transformer) {
    return new SelectorFeature(transformer);
  }
}
