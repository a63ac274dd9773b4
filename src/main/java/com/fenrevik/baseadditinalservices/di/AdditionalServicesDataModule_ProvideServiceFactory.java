/*
 * Supplies the AdditionalServicesService for Dagger from a Retrofit instance. Only the Retrofit
 * provider is stored. At each get() it is resolved and passed to the module's static
 * provideService, whose result must not be null.
 */
package com.fenrevik.baseadditinalservices.di;

import com.fenrevik.baseadditinalservices.data.AdditionalServicesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AdditionalServicesDataModule_ProvideServiceFactory implements Factory<AdditionalServicesService> {
  private final Provider<Retrofit> retrofitProvider;

  public AdditionalServicesDataModule_ProvideServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdditionalServicesService get() {
    // Each call runs the module's provideService again with whatever Retrofit the provider
    // returns.
    return provideService(retrofitProvider.get());
  }

  public static AdditionalServicesDataModule_ProvideServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AdditionalServicesDataModule_ProvideServiceFactory(retrofitProvider);
  }

  /**
   * A provides method that returns null fails here with a NullPointerException instead of passing
   * null on.
   */
  public static AdditionalServicesService provideService(Retrofit retrofit) {
    // The module is a Kotlin object with a @JvmStatic method, so no module instance is needed.
    return Preconditions.checkNotNullFromProvides(AdditionalServicesDataModule.provideService(retrofit));
  }
}
