/*
 * Adapts the module method ComparisonApartmentDataModule.provideService into a Factory. get()
 * fetches a Retrofit from its provider and passes it, with the stored module instance, to the
 * static provideService.
 */
package com.ralnevo.fenrevik.basedeals.comparision.di;

import com.ralnevo.fenrevik.basedeals.comparision.ComparisonApartmentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ComparisonApartmentDataModule_ProvideServiceFactory implements Factory<ComparisonApartmentService> {
  private final ComparisonApartmentDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ComparisonApartmentDataModule_ProvideServiceFactory(
      ComparisonApartmentDataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call repeats both the Retrofit lookup and the module call.
   */
  @Override
  public ComparisonApartmentService get() {
    return provideService(module, retrofitProvider.get());
  }

  public static ComparisonApartmentDataModule_ProvideServiceFactory create(
      ComparisonApartmentDataModule module, Provider<Retrofit> retrofitProvider) {
    return new ComparisonApartmentDataModule_ProvideServiceFactory(module, retrofitProvider);
  }

  /**
   * The module's result goes through checkNotNullFromProvides, so a null service from the module
   * raises a NullPointerException here instead of being injected.
   */
  public static ComparisonApartmentService provideService(ComparisonApartmentDataModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideService(retrofit));
  }
}
