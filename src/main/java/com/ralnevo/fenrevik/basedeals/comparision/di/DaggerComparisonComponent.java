/*
 * Wires the comparison feature's objects and injects them into ComparisonApartmentWorker. Builder
 * supplies a ComparisonApartmentDataModule and an AppProvider, and initialize turns them into
 * providers. Retrofit, Context and CacheDataSource come from AppProvider, the service comes from
 * the module, and the repository is built from context, service, settings and cache. inject then
 * sets the cached service and repository on the worker.
 */
package com.ralnevo.fenrevik.basedeals.comparision.di;

import android.content.Context;

import com.ralnevo.fenrevik.basedeals.comparision.ComparisonApartmentService;
import com.ralnevo.fenrevik.basedeals.comparision.ComparisonRepository;
import com.ralnevo.fenrevik.basedeals.comparision.ComparisonRepository_Factory;
import com.ralnevo.fenrevik.basedeals.comparision.worker.ComparisonApartmentWorker;
import com.ralnevo.fenrevik.basedeals.comparision.worker.ComparisonApartmentWorker_MembersInjector;
import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.Settings_Factory;
import com.ralnevo.fenrevik.core.cache.CacheDataSource;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerComparisonComponent implements ComparisonComponent {
  private final DaggerComparisonComponent comparisonComponent = this;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ComparisonApartmentService> provideServiceProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Settings> settingsProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<ComparisonRepository> comparisonRepositoryProvider;

  private DaggerComparisonComponent(ComparisonApartmentDataModule comparisonApartmentDataModuleParam,
      AppProvider appProviderParam) {

    initialize(comparisonApartmentDataModuleParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order, because each create call receives provider objects
   * held in earlier fields. Moving a line above the one that sets a field it reads would pass
   * null, and the failure would only appear later as a NullPointerException on get().
   */
  private void initialize(final ComparisonApartmentDataModule comparisonApartmentDataModuleParam,
      final AppProvider appProviderParam) {

    this.provideRetrofitProvider = new com_ralnevo_fenrevik_core_di_provider_AppProvider_provideRetrofit(appProviderParam);
    // SingleCheck keeps the first service it builds, so the worker and the repository end up
    // sharing one instance. If two threads make the first call at the same moment, the service may
    // be built more than once.
    this.provideServiceProvider = SingleCheck.provider(ComparisonApartmentDataModule_ProvideServiceFactory.create(comparisonApartmentDataModuleParam, provideRetrofitProvider));
    this.provideContextProvider = new com_ralnevo_fenrevik_core_di_provider_AppProvider_provideContext(appProviderParam);
    // Settings is not wrapped in SingleCheck here. The repository receives whatever
    // Settings_Factory returns on the one call made when the repository is first built.
    this.settingsProvider = Settings_Factory.create(provideContextProvider);
    this.provideCacheDataSourceProvider = new com_ralnevo_fenrevik_core_di_provider_AppProvider_provideCacheDataSource(appProviderParam);
    this.comparisonRepositoryProvider = SingleCheck.provider(ComparisonRepository_Factory.create(provideContextProvider, provideServiceProvider, settingsProvider, provideCacheDataSourceProvider));
  }

  @Override
  public void inject(ComparisonApartmentWorker fragment) {
    injectComparisonApartmentWorker(fragment);
  }

  /**
   * The service is injected before the repository. Because both providers are cached, injecting a
   * second worker hands it the same service and repository objects rather than new ones.
   */
  private ComparisonApartmentWorker injectComparisonApartmentWorker(
      ComparisonApartmentWorker instance) {
    ComparisonApartmentWorker_MembersInjector.injectService(instance, provideServiceProvider.get());
    ComparisonApartmentWorker_MembersInjector.injectRepository(instance, comparisonRepositoryProvider.get());
    return instance;
  }

  /**
   * Adapts AppProvider.provideCacheDataSource to a Provider without caching, so every get() calls
   * AppProvider again and throws NullPointerException if the result is null. The Context and
   * Retrofit adapters below follow the same pattern.
   */
  private static final class com_ralnevo_fenrevik_core_di_provider_AppProvider_provideCacheDataSource implements Provider<CacheDataSource> {
    private final AppProvider appProvider;

    com_ralnevo_fenrevik_core_di_provider_AppProvider_provideCacheDataSource(
        AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public CacheDataSource get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideCacheDataSource());
    }
  }

  private static final class com_ralnevo_fenrevik_core_di_provider_AppProvider_provideContext implements Provider<Context> {
    private final AppProvider appProvider;

    com_ralnevo_fenrevik_core_di_provider_AppProvider_provideContext(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }
  }

  private static final class com_ralnevo_fenrevik_core_di_provider_AppProvider_provideRetrofit implements Provider<Retrofit> {
    private final AppProvider appProvider;

    com_ralnevo_fenrevik_core_di_provider_AppProvider_provideRetrofit(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRetrofit());
    }
  }

  public static final class Builder {
    private ComparisonApartmentDataModule comparisonApartmentDataModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder comparisonApartmentDataModule(
        ComparisonApartmentDataModule comparisonApartmentDataModule) {
      this.comparisonApartmentDataModule = Preconditions.checkNotNull(comparisonApartmentDataModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * A missing module is replaced by a fresh default instance. A missing AppProvider makes
     * checkBuilderRequirement throw IllegalStateException, so appProvider(...) must be called
     * before build().
     */
    public ComparisonComponent build() {
      if (comparisonApartmentDataModule == null) {
        this.comparisonApartmentDataModule = new ComparisonApartmentDataModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerComparisonComponent(comparisonApartmentDataModule, appProvider);
    }
  }
}
