/*
 * Adapts LoyaltyProgramModule's service method to a Dagger Factory, producing a
 * LoyaltyProgramService from a Retrofit pulled from the given provider.
 */
package com.fenrevik.loyalty_program.di;

import com.fenrevik.loyalty_program.data.service.LoyaltyProgramService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoyaltyProgramModule_ProvideServiceFactory implements Factory<LoyaltyProgramService> {
  private final LoyaltyProgramModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoyaltyProgramModule_ProvideServiceFactory(LoyaltyProgramModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Fetches a Retrofit and asks the module for a service on each call; any caching comes only from
   * the SingleCheck wrapper the components apply.
   */
  @Override
  public LoyaltyProgramService get() {
    return provideService(module, retrofitProvider.get());
  }

  public static LoyaltyProgramModule_ProvideServiceFactory create(LoyaltyProgramModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LoyaltyProgramModule_ProvideServiceFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance, and a null return from the module throws a
   * NullPointerException.
   */
  public static LoyaltyProgramService provideService(LoyaltyProgramModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideService(retrofit));
  }
}
