/*
 * Wires the favourite feature's objects and injects them into a FavouriteApartmentWorker. Builder
 * collects an optional FavouriteApartmentDataModule and a required AppProvider; build() passes
 * both to the private constructor, whose initialize() chains providers so Retrofit, Context and
 * CacheDataSource come from AppProvider, the service comes from the module, and the repository
 * combines them. inject() then writes the service and repository into the worker, and since both
 * providers are wrapped in SingleCheck, one component gives every worker it injects the same
 * service and repository.
 */
package com.ralnevo.fenrevik.basedeals.favourite.di;

import android.content.Context;

import com.ralnevo.fenrevik.basedeals.favourite.FavouriteApartmentService;
import com.ralnevo.fenrevik.basedeals.favourite.FavouriteRepository;
import com.ralnevo.fenrevik.basedeals.favourite.FavouriteRepository_Factory;
import com.ralnevo.fenrevik.basedeals.favourite.worker.FavouriteApartmentWorker;
import com.ralnevo.fenrevik.basedeals.favourite.worker.FavouriteApartmentWorker_MembersInjector;
import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.Settings_Factory;
import com.ralnevo.fenrevik.core.cache.CacheDataSource;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerFavouriteComponent implements FavouriteComponent {
  private final DaggerFavouriteComponent favouriteComponent = this;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<FavouriteApartmentService> provideServiceProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Settings> settingsProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<FavouriteRepository> favouriteRepositoryProvider;

  private DaggerFavouriteComponent(
      FavouriteApartmentDataModule favouriteApartmentDataModuleParam, AppProvider appProviderParam) {

    initialize(favouriteApartmentDataModuleParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the provider fields assigned above it, so moving a
   * line earlier would capture a still-null field and fail later when get() is called.
   */
  private void initialize(
      final FavouriteApartmentDataModule favouriteApartmentDataModuleParam,
      final AppProvider appProviderParam) {
    this.provideRetrofitProvider = new RetrofitProvider(appProviderParam);
    // SingleCheck keeps the first service it obtains, so the worker and the repository end up
    // sharing it.
    this.provideServiceProvider = SingleCheck.provider(FavouriteApartmentDataModule_ProvideServiceFactory.create(favouriteApartmentDataModuleParam, provideRetrofitProvider));
    this.provideContextProvider = new ContextProvider(appProviderParam);
    // Not wrapped in SingleCheck, so Settings_Factory is asked on each get(); within this
    // component that only happens when the cached repository is first built.
    this.settingsProvider = Settings_Factory.create(provideContextProvider);
    this.provideCacheDataSourceProvider = new CacheDataSourceProvider(appProviderParam);
    this.favouriteRepositoryProvider = SingleCheck.provider(FavouriteRepository_Factory.create(provideContextProvider, provideServiceProvider, settingsProvider, provideCacheDataSourceProvider));
  }

  @Override
  public void inject(FavouriteApartmentWorker favouriteApartmentWorker) {
    injectFavouriteApartmentWorker(favouriteApartmentWorker);
  }

  private FavouriteApartmentWorker injectFavouriteApartmentWorker(
      FavouriteApartmentWorker instance) {
    // The service is resolved first; building the repository next asks the same cached service
    // provider, so both injected fields point at one service object.
    FavouriteApartmentWorker_MembersInjector.injectService(instance, provideServiceProvider.get());
    FavouriteApartmentWorker_MembersInjector.injectRepository(instance, favouriteRepositoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private FavouriteApartmentDataModule favouriteApartmentDataModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder favouriteApartmentDataModule(
        FavouriteApartmentDataModule favouriteApartmentDataModule) {
      // Null is rejected here with a NullPointerException instead of surfacing at build time.
      this.favouriteApartmentDataModule = Preconditions.checkNotNull(favouriteApartmentDataModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * A missing data module is replaced by a new default instance, while a missing AppProvider
     * makes checkBuilderRequirement throw IllegalStateException, since Retrofit, Context and the
     * cache all come from it.
     */
    public FavouriteComponent build() {
      if(favouriteApartmentDataModule == null) {
        favouriteApartmentDataModule = new FavouriteApartmentDataModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerFavouriteComponent(favouriteApartmentDataModule, appProvider);
    }
  }

  /**
   * Adapters over AppProvider: each get() calls the matching AppProvider method again with no
   * caching and throws a NullPointerException if it returns null.
   */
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
}
