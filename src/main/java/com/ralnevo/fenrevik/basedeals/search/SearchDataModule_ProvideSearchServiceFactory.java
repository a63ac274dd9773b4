/*
 * Dagger factory that builds the search service on demand. get() takes a Retrofit from its
 * provider on every call and passes it to the module's provideSearchService through the static
 * helper, which turns a null result into an exception. create() and the constructor only store
 * their arguments. Nothing is cached here, so the binding's scope depends on the component.
 */
package com.ralnevo.fenrevik.basedeals.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the apartment search service from the module using the shared Retrofit.
 */
public final class SearchDataModule_ProvideSearchServiceFactory implements Factory<SearchService> {
  private final SearchDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SearchDataModule_ProvideSearchServiceFactory(SearchDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchService get() {
    // A fresh Retrofit lookup happens on each call; whether it is shared depends on that provider.
    return provideSearchService(module, retrofitProvider.get());
  }

  public static SearchDataModule_ProvideSearchServiceFactory create(SearchDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SearchDataModule_ProvideSearchServiceFactory(module, retrofitProvider);
  }

  public static SearchService provideSearchService(SearchDataModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchService(retrofit));
  }
}
