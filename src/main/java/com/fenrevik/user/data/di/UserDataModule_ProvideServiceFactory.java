/*
 * Supplies a UserService by passing a Retrofit from its provider to the module's provideService,
 * and fails if that method returns null. The static provideService can also be called directly
 * when a Retrofit is already at hand.
 */
package com.fenrevik.user.data.di;

import com.fenrevik.user.data.service.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserDataModule_ProvideServiceFactory implements Factory<UserService> {
  private final UserDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserDataModule_ProvideServiceFactory(UserDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // A Retrofit is requested from the provider on each call, so whether instances are shared
    // depends on that provider.
    return provideService(module, retrofitProvider.get());
  }

  public static UserDataModule_ProvideServiceFactory create(UserDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserDataModule_ProvideServiceFactory(module, retrofitProvider);
  }

  public static UserService provideService(UserDataModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideService(retrofit));
  }
}
