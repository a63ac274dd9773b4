/*
 * Supplies SingleComplexSelectorViewStateMapper, which takes no dependencies. create() returns one
 * shared factory, and get() still constructs a new mapper on every call.
 */
package com.ralnevo.fenrevik.search.presentation.mapper;

import dagger.internal.Factory;

public final class SingleComplexSelectorViewStateMapper_Factory implements Factory<SingleComplexSelectorViewStateMapper> {
  @Override
  public SingleComplexSelectorViewStateMapper get() {
    return newInstance();
  }

  public static SingleComplexSelectorViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SingleComplexSelectorViewStateMapper newInstance() {
    return new SingleComplexSelectorViewStateMapper();
  }

  /**
   * This holder class is initialized on the first use of INSTANCE, so the shared factory is made
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final SingleComplexSelectorViewStateMapper_Factory INSTANCE = new SingleComplexSelectorViewStateMapper_Factory();
  }
}
