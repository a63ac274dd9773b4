/*
 * Supplies NewsNavigatorImpl instances, which take no dependencies. The factory itself is one
 * lazily created shared object, but each get() still returns a new navigator.
 */
package com.ralnevo.fenrevik.news.routing;

import dagger.internal.Factory;

public final class NewsNavigatorImpl_Factory implements Factory<NewsNavigatorImpl> {
  @Override
  public NewsNavigatorImpl get() {
    return newInstance();
  }

  public static NewsNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsNavigatorImpl newInstance() {
    return new NewsNavigatorImpl();
  }

  /**
   * The holder defers creating the shared factory until create() first touches it; JVM class
   * initialization runs that step once.
   */
  private static final class InstanceHolder {
    private static final NewsNavigatorImpl_Factory INSTANCE = new NewsNavigatorImpl_Factory();
  }
}
