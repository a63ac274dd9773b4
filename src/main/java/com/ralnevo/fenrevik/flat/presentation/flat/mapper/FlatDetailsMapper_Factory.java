/*
 * Builds FlatDetailsMapper instances from four providers: Android Resources, a NewsMapper, a
 * ViewersMapper and a FlatInvoicesMapper. get() resolves all four and hands them to newInstance,
 * which passes them to the mapper's constructor in the same order. create only wraps the providers
 * without resolving anything. Nothing is cached here, so each get() call builds a new mapper.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.mapper;

import android.content.res.Resources;

import com.ralnevo.fenrevik.basepresentation.NewsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlatDetailsMapper_Factory implements Factory<FlatDetailsMapper> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<NewsMapper> newsMapperProvider;

  private final Provider<ViewersMapper> viewersMapperProvider;

  private final Provider<FlatInvoicesMapper> flatInvoicesMapperProvider;

  public FlatDetailsMapper_Factory(Provider<Resources> resourcesProvider,
      Provider<NewsMapper> newsMapperProvider, Provider<ViewersMapper> viewersMapperProvider,
      Provider<FlatInvoicesMapper> flatInvoicesMapperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.newsMapperProvider = newsMapperProvider;
    this.viewersMapperProvider = viewersMapperProvider;
    this.flatInvoicesMapperProvider = flatInvoicesMapperProvider;
  }

  @Override
  public FlatDetailsMapper get() {
    // Arguments are resolved left to right, so Resources is queried first; if any provider throws,
    // the mapper is never constructed.
    return newInstance(resourcesProvider.get(), newsMapperProvider.get(), viewersMapperProvider.get(), flatInvoicesMapperProvider.get());
  }

  public static FlatDetailsMapper_Factory create(Provider<Resources> resourcesProvider,
      Provider<NewsMapper> newsMapperProvider, Provider<ViewersMapper> viewersMapperProvider,
      Provider<FlatInvoicesMapper> flatInvoicesMapperProvider) {
    return new FlatDetailsMapper_Factory(resourcesProvider, newsMapperProvider, viewersMapperProvider, flatInvoicesMapperProvider);
  }

  // Usable by a component that already holds all four dependencies; the parameter order must match
  // the FlatDetailsMapper constructor.
  public static FlatDetailsMapper newInstance(Resources resources, NewsMapper newsMapper,
      ViewersMapper viewersMapper, FlatInvoicesMapper flatInvoicesMapper) {
    return new FlatDetailsMapper(resources, newsMapper, viewersMapper, flatInvoicesMapper);
  }
}
