/*
 * Dagger factory for NewsMapper, which needs no dependencies. create() returns one shared factory
 * held in InstanceHolder, but each get() still builds a new NewsMapper.
 */
package com.ralnevo.fenrevik.basepresentation;

import dagger.internal.Factory;

public final class NewsMapper_Factory implements Factory<NewsMapper> {
  @Override
  public NewsMapper get() {
    return newInstance();
  }

  public static NewsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsMapper newInstance() {
    return new NewsMapper();
  }

  private static final class InstanceHolder {
    private static final NewsMapper_Factory INSTANCE = new NewsMapper_Factory();
  }
}
