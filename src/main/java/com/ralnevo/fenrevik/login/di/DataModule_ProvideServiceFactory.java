/*
 * Turns a Retrofit instance into a LoginService. get() fetches Retrofit from its provider on every
 * call and passes it to DataModule.provideService. Caching is left to the caller, which wraps this
 * factory in DoubleCheck.
 */
package com.ralnevo.fenrevik.login.di;

import com.ralnevo.fenrevik.login.data.LoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideServiceFactory implements Factory<LoginService> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideServiceFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {
    return provideService(module, retrofitProvider.get());
  }

  public static DataModule_ProvideServiceFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideServiceFactory(module, retrofitProvider);
  }

  public static LoginService provideService(DataModule instance, Retrofit retrofit) {
    // If the module method returns null, NullPointerException is raised here.
    return Preconditions.checkNotNullFromProvides(instance.provideService(retrofit));
  }
}
