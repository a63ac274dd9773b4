/*
 * Dagger factory that exposes NewsDataModule's providesNewsService method as the NewsService
 * binding. Each get reads Retrofit from the provider and calls the stored module's method again,
 * returning whatever that call produces.
 */
package com.ralnevo.fenrevik.basedeals.news;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the news service from the module using the shared Retrofit.
 */
public final class NewsDataModule_ProvidesNewsServiceFactory implements Factory<NewsService> {
  private final NewsDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * The module is held by reference, so calls through this factory see the module's current state.
   */
  public NewsDataModule_ProvidesNewsServiceFactory(NewsDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsService get() {
    return providesNewsService(module, retrofitProvider.get());
  }

  public static NewsDataModule_ProvidesNewsServiceFactory create(NewsDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NewsDataModule_ProvidesNewsServiceFactory(module, retrofitProvider);
  }

  public static NewsService providesNewsService(NewsDataModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesNewsService(retrofit));
  }
}
