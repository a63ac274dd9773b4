/*
 * Dagger factory that exposes ResidentialDataModule's provideResidentialService method as the
 * ResidentialService binding. The module is stored by reference and Retrofit is read from its
 * provider on each get, after which the module method runs again, so each get yields the result of
 * a new call.
 */
package com.ralnevo.fenrevik.basedeals.residential;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the residential complexes service from the module using the shared Retrofit.
 */
public final class ResidentialDataModule_ProvideResidentialServiceFactory implements Factory<ResidentialService> {
  private final ResidentialDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ResidentialDataModule_ProvideResidentialServiceFactory(ResidentialDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResidentialService get() {
    // Retrofit is fetched inside get, not in the constructor, so the factory can exist before
    // Retrofit is available.
    return provideResidentialService(module, retrofitProvider.get());
  }

  public static ResidentialDataModule_ProvideResidentialServiceFactory create(ResidentialDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ResidentialDataModule_ProvideResidentialServiceFactory(module, retrofitProvider);
  }

  public static ResidentialService provideResidentialService(ResidentialDataModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideResidentialService(retrofit));
  }
}
