/*
 * Supplies a SettingsService by taking a Retrofit instance from a Provider and passing it to
 * SettingsDataModule.providesSettingsService. get() and the static helper run that same call, so
 * both paths apply the same null check.
 */
package com.ralnevo.fenrevik.basedeals.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SettingsDataModule_ProvidesSettingsServiceFactory implements Factory<SettingsService> {
  private final SettingsDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SettingsDataModule_ProvidesSettingsServiceFactory(SettingsDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsService get() {
    // Nothing is cached here, so each get() reads the Retrofit provider again and calls the module
    // method again.
    return providesSettingsService(module, retrofitProvider.get());
  }

  public static SettingsDataModule_ProvidesSettingsServiceFactory create(SettingsDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SettingsDataModule_ProvidesSettingsServiceFactory(module, retrofitProvider);
  }

  public static SettingsService providesSettingsService(SettingsDataModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null service never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesSettingsService(retrofit));
  }
}
