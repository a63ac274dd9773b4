/*
 * Dagger factory that turns FlatDataModule's providesDealsService method into the FlatService
 * binding. Each get reads Retrofit from its provider and calls that method on the stored module
 * again, so each get is one new call to the module method.
 */
package com.ralnevo.fenrevik.basedeals.flat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the flat service from the module using the shared Retrofit.
 */
public final class FlatDataModule_ProvidesDealsServiceFactory implements Factory<FlatService> {
  /**
   * The module is held by reference, so any state it has is shared by every get.
   */
  private final FlatDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FlatDataModule_ProvidesDealsServiceFactory(FlatDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FlatService get() {
    return providesDealsService(module, retrofitProvider.get());
  }

  public static FlatDataModule_ProvidesDealsServiceFactory create(FlatDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FlatDataModule_ProvidesDealsServiceFactory(module, retrofitProvider);
  }

  public static FlatService providesDealsService(FlatDataModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDealsService(retrofit));
  }
}
