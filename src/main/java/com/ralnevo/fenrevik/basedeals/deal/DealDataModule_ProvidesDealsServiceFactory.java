/*
 * Supplies a DealsService by passing a Retrofit instance from its provider to
 * DealDataModule.providesDealsService. No result is kept, so every get() fetches Retrofit and
 * calls the module anew.
 */
package com.ralnevo.fenrevik.basedeals.deal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DealDataModule_ProvidesDealsServiceFactory implements Factory<DealsService> {
  private final DealDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DealDataModule_ProvidesDealsServiceFactory(DealDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DealsService get() {
    return providesDealsService(module, retrofitProvider.get());
  }

  public static DealDataModule_ProvidesDealsServiceFactory create(DealDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DealDataModule_ProvidesDealsServiceFactory(module, retrofitProvider);
  }

  public static DealsService providesDealsService(DealDataModule instance, Retrofit retrofit) {
    // A null return from the module method is turned into a NullPointerException here instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesDealsService(retrofit));
  }
}
