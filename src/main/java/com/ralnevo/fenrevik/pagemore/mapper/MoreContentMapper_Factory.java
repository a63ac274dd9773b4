/*
 * Builds a MoreContentMapper from Android Resources; get() asks the stored provider for Resources
 * on each call and passes the value to newInstance, which constructs a new mapper every time.
 */
package com.ralnevo.fenrevik.pagemore.mapper;

import android.content.res.Resources;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MoreContentMapper_Factory implements Factory<MoreContentMapper> {
  private final Provider<Resources> resourcesProvider;

  /**
   * Keeps the provider unresolved until get() runs.
   */
  public MoreContentMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MoreContentMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static MoreContentMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new MoreContentMapper_Factory(resourcesProvider);
  }

  public static MoreContentMapper newInstance(Resources resources) {
    return new MoreContentMapper(resources);
  }
}
