/*
 * Builds the region selector screen's dependency graph and uses it to fill a
 * RegionSelectorFragment's view-model factory. The Builder requires an AppProvider and defaults
 * the SettingsDataModule, and the constructor runs initialize once. initialize chains the
 * providers in a fixed order: adapters over AppProvider supply Retrofit, Context, cache and error
 * handler, and these feed the settings service, Settings and SettingsRepository, ending in the
 * RegionSelectorViewModel provider. Each inject call wraps that view-model provider in a
 * ViewModelFactory and assigns it to the fragment.
 */
package com.fenrevik.region_selector;

import android.content.Context;

import com.ralnevo.fenrevik.basedeals.settings.SettingsDataModule;
import com.ralnevo.fenrevik.basedeals.settings.SettingsDataModule_ProvidesSettingsServiceFactory;
import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository;
import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository_Factory;
import com.ralnevo.fenrevik.basedeals.settings.SettingsService;
import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.Settings_Factory;
import com.ralnevo.fenrevik.core.cache.CacheDataSource;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.fenrevik.push.PushTokenRepositoryImpl_Factory;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerRegionSelectorComponent implements RegionSelectorComponent {
  private final DaggerRegionSelectorComponent regionSelectorComponent = this;

  private Provider<RegionSelectorViewModel> regionSelectorViewModelProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<SettingsService> providesSettingsServiceProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Settings> settingsProvider;

  private Provider<Context> provideContextProvider;

  private Provider<SettingsRepository> settingsRepositoryProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private DaggerRegionSelectorComponent(SettingsDataModule settingsDataModuleParam,
      AppProvider appProviderParam) {

    initialize(settingsDataModuleParam, appProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new ViewModelFactory on every call, so each injected fragment gets its own factory
   * object, but all of them draw from the same view-model provider chain.
   */
  @SuppressWarnings("unchecked")
  private ViewModelFactory<RegionSelectorViewModel> viewModelFactoryOfRegionSelectorViewModel() {
    return new ViewModelFactory<RegionSelectorViewModel>(regionSelectorViewModelProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SettingsDataModule settingsDataModuleParam,
      final AppProvider appProviderParam) {
    // Each provider must be assigned before any later line passes it on, because the factories
    // capture the Provider reference when they are created; moving the Retrofit line below the
    // settings service line, for example, would hand the service factory a null.
    this.provideRetrofitProvider = new RetrofitProvider(appProviderParam);
    // SingleCheck caches the settings service after the first get(), so every repository built by
    // this component shares one service.
    this.providesSettingsServiceProvider = SingleCheck.provider(SettingsDataModule_ProvidesSettingsServiceFactory.create(settingsDataModuleParam, provideRetrofitProvider));
    this.provideContextProvider = new ContextProvider(appProviderParam);
    this.settingsProvider = Settings_Factory.create(provideContextProvider);
    this.provideCacheDataSourceProvider = new CacheDataSourceProvider(appProviderParam);
    // The shared singleton factory is passed as a raw Provider; each get() on it yields a new
    // PushTokenRepositoryImpl.
    this.settingsRepositoryProvider = SettingsRepository_Factory.create(providesSettingsServiceProvider, settingsProvider, provideCacheDataSourceProvider, (Provider) PushTokenRepositoryImpl_Factory.create());
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    // The content mapper comes from its singleton factory, which builds a new mapper for every
    // view model.
    this.regionSelectorViewModelProvider = RegionSelectorViewModel_Factory.create(settingsRepositoryProvider, settingsProvider, errorHandlerProvider, RegionSelectorContentMapper_Factory.create());
  }

  @Override
  public void inject(RegionSelectorFragment regionSelectorFragment) {
    injectRegionSelectorFragment(regionSelectorFragment);
  }

  /**
   * The return value is not used by inject; only the field write on the fragment matters.
   */
  private RegionSelectorFragment injectRegionSelectorFragment(
      RegionSelectorFragment instance) {
    RegionSelectorFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfRegionSelectorViewModel());
    return instance;
  }

  public static final class Builder {
    private SettingsDataModule settingsDataModule;

    private AppProvider appProvider;

    private Builder() {
    }

    /**
     * Null is rejected here with a NullPointerException, so a setter cannot clear a value that was
     * set earlier.
     */
    public Builder settingsDataModule(SettingsDataModule settingsDataModule) {
      this.settingsDataModule = Preconditions.checkNotNull(settingsDataModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * If no SettingsDataModule was given, a fresh one is used; a missing AppProvider makes
     * checkBuilderRequirement throw IllegalStateException.
     */
    public RegionSelectorComponent build() {
      if(settingsDataModule == null) {
        this.settingsDataModule = new SettingsDataModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerRegionSelectorComponent(settingsDataModule, appProvider);
    }
  }

  /**
   * AppProvider is queried on every get() rather than once; checkNotNullFromComponent throws
   * NullPointerException if it returns null. The other three adapters follow the same pattern.
   */
  private static final class CacheDataSourceProvider implements Provider<CacheDataSource> {
    private final AppProvider appProvider;

    CacheDataSourceProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public CacheDataSource get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideCacheDataSource());
    }
  }

  private static final class ContextProvider implements Provider<Context> {
    private final AppProvider appProvider;

    ContextProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }
  }

  private static final class RetrofitProvider implements Provider<Retrofit> {
    private final AppProvider appProvider;

    RetrofitProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRetrofit());
    }
  }

  private static final class ErrorHandlerProvider implements Provider<ErrorHandler> {
    private final AppProvider appProvider;

    ErrorHandlerProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public ErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appProvider.errorHandler());
    }
  }
}
