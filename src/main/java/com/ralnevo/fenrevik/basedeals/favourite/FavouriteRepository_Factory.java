/*
 * Builds a FavouriteRepository from four dependencies, each pulled from its own provider: an
 * Android Context, a FavouriteApartmentService, Settings and a CacheDataSource. get() resolves all
 * four and hands them to newInstance, which passes them to the constructor in that order. Nothing
 * is cached here, so reuse of one repository depends on the caller wrapping this factory, as the
 * favourite component does with SingleCheck.
 */
package com.ralnevo.fenrevik.basedeals.favourite;

import android.content.Context;

import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.cache.CacheDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouriteRepository_Factory implements Factory<FavouriteRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<FavouriteApartmentService> serviceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<CacheDataSource> cacheDataSourceProvider;

  public FavouriteRepository_Factory(Provider<Context> contextProvider,
      Provider<FavouriteApartmentService> serviceProvider, Provider<Settings> settingsProvider,
      Provider<CacheDataSource> cacheDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.settingsProvider = settingsProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public FavouriteRepository get() {
    // All four parameter types differ, so a mistake in argument order would fail to compile rather
    // than wire the wrong object.
    return newInstance(contextProvider.get(), serviceProvider.get(), settingsProvider.get(), cacheDataSourceProvider.get());
  }

  public static FavouriteRepository_Factory create(Provider<Context> contextProvider,
      Provider<FavouriteApartmentService> serviceProvider, Provider<Settings> settingsProvider,
      Provider<CacheDataSource> cacheDataSourceProvider) {
    return new FavouriteRepository_Factory(contextProvider, serviceProvider, settingsProvider, cacheDataSourceProvider);
  }

  public static FavouriteRepository newInstance(Context context, FavouriteApartmentService service,
      Settings settings, CacheDataSource cacheDataSource) {
    return new FavouriteRepository(context, service, settings, cacheDataSource);
  }
}
