/*
 * Supplies SelectorFeatureTransformer instances to the dependency graph. create() hands out one
 * shared factory, while get() and newInstance() each build a new transformer, so callers never
 * share a transformer through this class.
 */
package com.ralnevo.fenrevik.search.presentation.feature.complexselector;

import dagger.internal.Factory;

public final class SelectorFeatureTransformer_Factory implements Factory<SelectorFeatureTransformer> {
  @Override
  public SelectorFeatureTransformer get() {
    return new SelectorFeatureTransformer();
  }

  public static SelectorFeatureTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectorFeatureTransformer newInstance() {
    return new SelectorFeatureTransformer();
  }

  private static final class InstanceHolder {
    private static final SelectorFeatureTransformer_Factory INSTANCE = new SelectorFeatureTransformer_Factory();
  }
}
