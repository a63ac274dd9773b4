/*
 * Supplies MyNewsMapper instances, which take no dependencies, through one shared factory kept in
 * InstanceHolder.
 */
package com.ralnevo.fenrevik.news.presentation.mynews.mapper;

import dagger.internal.Factory;

public final class MyNewsMapper_Factory implements Factory<MyNewsMapper> {
  @Override
  public MyNewsMapper get() {
    return newInstance();
  }

  public static MyNewsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds a new mapper on each call. Reusing one mapper depends on the binding's scope, not on
   * this factory.
   */
  public static MyNewsMapper newInstance() {
    return new MyNewsMapper();
  }

  private static final class InstanceHolder {
    private static final MyNewsMapper_Factory INSTANCE = new MyNewsMapper_Factory();
  }
}
