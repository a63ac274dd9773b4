/*
 * Builds SingleComplexSelectorFeature objects around a transformer. get() pulls the transformer
 * from the provider given to create(), while newInstance() takes one supplied directly by the
 * caller.
 */
package com.ralnevo.fenrevik.search.presentation.feature.complexselector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleComplexSelectorFeature_Factory implements Factory<SingleComplexSelectorFeature> {
  private final Provider<SingleComplexSelectorFeatureTransformer> transformerProvider;

  public SingleComplexSelectorFeature_Factory(
      Provider<SingleComplexSelectorFeatureTransformer> transformerProvider) {
    this.transformerProvider = transformerProvider;
  }

  @Override
  public SingleComplexSelectorFeature get() {
    // The provider is consulted on each call; when it is
    // SingleComplexSelectorFeatureTransformer_Factory, every feature gets its own new transformer.
    return new SingleComplexSelectorFeature(transformerProvider.get());
  }

  public static SingleComplexSelectorFeature_Factory create(
      Provider<SingleComplexSelectorFeatureTransformer> transformerProvider) {
    return new SingleComplexSelectorFeature_Factory(transformerProvider);
  }

  public static SingleComplexSelectorFeature newInstance(
      SingleComplexSelectorFeatureTransformer transformer) {
    return new SingleComplexSelectorFeature(transformer);
  }
}
