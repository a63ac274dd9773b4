/*
 * Follows the same pattern as the other transformer factory: create() returns one shared factory,
 * while get() and newInstance() each construct a new SingleComplexSelectorFeatureTransformer.
 */
package com.ralnevo.fenrevik.search.presentation.feature.complexselector;

import dagger.internal.Factory;

public final class SingleComplexSelectorFeatureTransformer_Factory implements Factory<SingleComplexSelectorFeatureTransformer> {
  @Override
  public SingleComplexSelectorFeatureTransformer get() {
    return new SingleComplexSelectorFeatureTransformer();
  }

  public static SingleComplexSelectorFeatureTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SingleComplexSelectorFeatureTransformer newInstance() {
    return new SingleComplexSelectorFeatureTransformer();
  }

  /**
   * The JVM initializes this holder class on the first create() call, giving a single factory
   * instance without explicit locking.
   */
  private static final class InstanceHolder {
    private static final SingleComplexSelectorFeatureTransformer_Factory INSTANCE = new SingleComplexSelectorFeatureTransformer_Factory();
  }
}
