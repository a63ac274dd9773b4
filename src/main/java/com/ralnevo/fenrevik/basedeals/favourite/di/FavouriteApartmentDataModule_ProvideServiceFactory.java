/*
 * Supplies a FavouriteApartmentService by fetching Retrofit from its provider and passing it to
 * FavouriteApartmentDataModule.provideService. The factory holds no instance, so each get() calls
 * the module again; the favourite component wraps it in SingleCheck to reuse the first result.
 */
package com.ralnevo.fenrevik.basedeals.favourite.di;

import com.ralnevo.fenrevik.basedeals.favourite.FavouriteApartmentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FavouriteApartmentDataModule_ProvideServiceFactory implements Factory<FavouriteApartmentService> {
  private final FavouriteApartmentDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FavouriteApartmentDataModule_ProvideServiceFactory(FavouriteApartmentDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavouriteApartmentService get() {
    return provideService(module, retrofitProvider.get());
  }

  public static FavouriteApartmentDataModule_ProvideServiceFactory create(
      FavouriteApartmentDataModule module, Provider<Retrofit> retrofitProvider) {
    return new FavouriteApartmentDataModule_ProvideServiceFactory(module, retrofitProvider);
  }

  public static FavouriteApartmentService provideService(FavouriteApartmentDataModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException when the module method returns null, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideService(retrofit));
  }
}
