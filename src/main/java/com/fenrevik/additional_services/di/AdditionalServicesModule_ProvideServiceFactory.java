/*
 * Supplies the AdditionalServicesService by passing a Retrofit instance from the stored provider
 * to the module's static provideService. get() resolves Retrofit on each call and delegates to the
 * static provideService below, so the factory keeps no service of its own.
 */
package com.fenrevik.additional_services.di;

import com.fenrevik.baseadditinalservices.data.AdditionalServicesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AdditionalServicesModule_ProvideServiceFactory implements Factory<AdditionalServicesService> {
  private final Provider<Retrofit> retrofitProvider;

  public AdditionalServicesModule_ProvideServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdditionalServicesService get() {
    return provideService(retrofitProvider.get());
  }

  public static AdditionalServicesModule_ProvideServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AdditionalServicesModule_ProvideServiceFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null. A null
   * service therefore fails here, at creation, instead of at its first use.
   */
  public static AdditionalServicesService provideService(Retrofit retrofit) {
    // The module is a Kotlin object with a @JvmStatic method, so no module instance is needed.
    return Preconditions.checkNotNullFromProvides(AdditionalServicesModule.provideService(retrofit));
  }
}
