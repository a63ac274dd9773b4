/*
 * Dagger factory that exposes NewsDataModule's provideService method as the PromotionsService
 * binding, the type NewsRepository_Factory takes as serviceProvider. Each get fetches Retrofit and
 * calls the stored module's method once more, so the module decides whether calls share one
 * service.
 */
package com.ralnevo.fenrevik.basedeals.news;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the promotions service from the module using the shared Retrofit.
 */
public final class NewsDataModule_ProvideServiceFactory implements Factory<PromotionsService> {
  private final NewsDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Both this factory and NewsDataModule_ProvidesNewsServiceFactory only hold a reference to a
   * NewsDataModule, so one module instance can back them both.
   */
  public NewsDataModule_ProvideServiceFactory(NewsDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromotionsService get() {
    return provideService(module, retrofitProvider.get());
  }

  public static NewsDataModule_ProvideServiceFactory create(NewsDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NewsDataModule_ProvideServiceFactory(module, retrofitProvider);
  }

  public static PromotionsService provideService(NewsDataModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideService(retrofit));
  }
}
