/*
 * Builds ViewersMapper instances from Android Resources and a ViewerItemMapper, both resolved on
 * each get(). Since ViewerItemMapper_Factory implements Factory<ViewerItemMapper>, which is a
 * Provider, it can be passed here as itemMapperProvider.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewersMapper_Factory implements Factory<ViewersMapper> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<ViewerItemMapper> itemMapperProvider;

  public ViewersMapper_Factory(Provider<Resources> resourcesProvider,
      Provider<ViewerItemMapper> itemMapperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public ViewersMapper get() {
    // Resources is fetched before the item mapper. With an unscoped item-mapper provider, each
    // ViewersMapper gets its own ViewerItemMapper.
    return newInstance(resourcesProvider.get(), itemMapperProvider.get());
  }

  public static ViewersMapper_Factory create(Provider<Resources> resourcesProvider,
      Provider<ViewerItemMapper> itemMapperProvider) {
    return new ViewersMapper_Factory(resourcesProvider, itemMapperProvider);
  }

  public static ViewersMapper newInstance(Resources resources, ViewerItemMapper itemMapper) {
    return new ViewersMapper(resources, itemMapper);
  }
}
