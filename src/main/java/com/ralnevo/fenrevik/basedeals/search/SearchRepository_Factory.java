/*
 * Dagger factory for SearchRepository. get() resolves the service provider first, then the cache
 * provider, and passes both to newInstance, which calls the constructor directly. Each get()
 * therefore builds a new repository. Callers that already hold both dependencies can call the
 * static newInstance and skip the providers.
 */
package com.ralnevo.fenrevik.basedeals.search;

import com.ralnevo.fenrevik.core.cache.CacheDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a repository around the apartment search service and the shared cache.
 */
public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<CacheDataSource> cacheDataSourceProvider;

  public SearchRepository_Factory(Provider<SearchService> searchServiceProvider,
      Provider<CacheDataSource> cacheDataSourceProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public SearchRepository get() {
    // Building the factory resolves nothing; both providers are read only here.
    return newInstance(searchServiceProvider.get(), cacheDataSourceProvider.get());
  }

  public static SearchRepository_Factory create(Provider<SearchService> searchServiceProvider,
      Provider<CacheDataSource> cacheDataSourceProvider) {
    return new SearchRepository_Factory(searchServiceProvider, cacheDataSourceProvider);
  }

  public static SearchRepository newInstance(SearchService searchService,
      CacheDataSource cacheDataSource) {
    return new SearchRepository(searchService, cacheDataSource);
  }
}
