/*
 * Wires the apartment screen's object graph with Dagger: a Builder collects an AppProvider and the
 * apartment being shown, then initialize links providers so that ApartmentFragment receives a
 * router and a view-model factory. App-wide objects (resources, Retrofit, context and cache) are
 * fetched from AppProvider each time they are requested, while the three data modules are created
 * fresh for each component. The search service is memoised with locking, and the favourite and
 * comparison services and repositories are memoised with single checks. The search repository,
 * settings and view model are built anew on each request.
 */
package com.ralnevo.fenrevik.search.di;

import android.content.Context;
import android.content.res.Resources;

import com.ralnevo.fenrevik.basedeals.comparision.ComparisonApartmentService;
import com.ralnevo.fenrevik.basedeals.comparision.ComparisonRepository;
import com.ralnevo.fenrevik.basedeals.comparision.ComparisonRepository_Factory;
import com.ralnevo.fenrevik.basedeals.comparision.di.ComparisonApartmentDataModule;
import com.ralnevo.fenrevik.basedeals.comparision.di.ComparisonApartmentDataModule_ProvideServiceFactory;
import com.ralnevo.fenrevik.basedeals.favourite.FavouriteApartmentService;
import com.ralnevo.fenrevik.basedeals.favourite.FavouriteRepository;
import com.ralnevo.fenrevik.basedeals.favourite.FavouriteRepository_Factory;
import com.ralnevo.fenrevik.basedeals.favourite.di.FavouriteApartmentDataModule;
import com.ralnevo.fenrevik.basedeals.favourite.di.FavouriteApartmentDataModule_ProvideServiceFactory;
import com.ralnevo.fenrevik.basedeals.search.SearchDataModule;
import com.ralnevo.fenrevik.basedeals.search.SearchDataModule_ProvideSearchServiceFactory;
import com.ralnevo.fenrevik.basedeals.search.SearchRepository;
import com.ralnevo.fenrevik.basedeals.search.SearchRepository_Factory;
import com.ralnevo.fenrevik.basedeals.search.SearchService;
import com.ralnevo.fenrevik.basedeals.search.dto.ApartmentMatrixModel;
import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.Settings_Factory;
import com.ralnevo.fenrevik.core.cache.CacheDataSource;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.search.presentation.fragment.ApartmentFragment;
import com.ralnevo.fenrevik.search.presentation.fragment.ApartmentFragment_MembersInjector;
import com.ralnevo.fenrevik.search.presentation.viewmodel.ApartmentViewModel;
import com.ralnevo.fenrevik.search.presentation.viewmodel.ApartmentViewModel_Factory;
import com.ralnevo.fenrevik.search.router.ApartmentRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerApartmentComponent implements ApartmentComponent {
  private Provider<Resources> provideResourcesProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Always yields the apartment passed to the builder, which becomes the first argument of every
   * view model.
   */
  private Provider<ApartmentMatrixModel> setApartmentProvider;

  /**
   * Wrapped in DoubleCheck, so the search service is created once per component under locking,
   * even if several threads ask for it at the same time.
   */
  private Provider<SearchService> provideSearchServiceProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  /**
   * Unscoped: every get builds a new SearchRepository over the shared search service and the cache
   * source fetched from AppProvider.
   */
  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<Context> provideContextProvider;

  /**
   * SingleCheck caches the first favourite service without locking; concurrent first calls could
   * each build one, but later calls reuse the stored value.
   */
  private Provider<FavouriteApartmentService> provideServiceProvider;

  /**
   * Unscoped; it is used only by the two repository factories, so it runs when one of those cached
   * repositories is built.
   */
  private Provider<Settings> settingsProvider;

  private Provider<FavouriteRepository> favouriteRepositoryProvider;

  /**
   * Comparison service, cached with SingleCheck and built from the same Retrofit adapter as the
   * favourite service.
   */
  private Provider<ComparisonApartmentService> provideServiceProvider2;

  private Provider<ComparisonRepository> comparisonRepositoryProvider;

  /**
   * Unscoped: each get builds a new ApartmentViewModel from the apartment, the resources and the
   * three repositories.
   */
  private Provider<ApartmentViewModel> apartmentViewModelProvider;

  private final DaggerApartmentComponent apartmentComponent = this;

  /**
   * Reached only through Builder.build, which has already rejected missing arguments.
   */
  private DaggerApartmentComponent(SearchDataModule searchDataModuleParam,
      FavouriteApartmentDataModule favouriteApartmentDataModuleParam,
      ComparisonApartmentDataModule comparisonApartmentDataModuleParam, AppProvider appProviderParam,
      ApartmentMatrixModel setApartmentParam) {
    initialize(searchDataModuleParam, favouriteApartmentDataModuleParam, comparisonApartmentDataModuleParam,
        appProviderParam, setApartmentParam);

  }

  public static ApartmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the current provider fields when it is created. A
   * dependency must therefore be assigned before the line that uses it, or the dependent would
   * hold null and fail on its first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SearchDataModule searchDataModuleParam,
      final FavouriteApartmentDataModule favouriteApartmentDataModuleParam,
      final ComparisonApartmentDataModule comparisonApartmentDataModuleParam, final AppProvider appProviderParam,
      final ApartmentMatrixModel setApartmentParam) {
    // These adapters call AppProvider lazily, on each get, rather than reading its values now.
    this.provideResourcesProvider = new ResourcesProvider(appProviderParam);
    this.provideRetrofitProvider = new RetrofitProvider(appProviderParam);
    this.setApartmentProvider = InstanceFactory.create(setApartmentParam);
    this.provideSearchServiceProvider = DoubleCheck.provider(SearchDataModule_ProvideSearchServiceFactory.create(searchDataModuleParam, provideRetrofitProvider));
    this.provideCacheDataSourceProvider = new CacheDataSourceProvider(appProviderParam);
    this.searchRepositoryProvider = SearchRepository_Factory.create(provideSearchServiceProvider, provideCacheDataSourceProvider);
    this.provideContextProvider = new ContextProvider(appProviderParam);
    this.provideServiceProvider = SingleCheck.provider(FavouriteApartmentDataModule_ProvideServiceFactory.create(favouriteApartmentDataModuleParam, provideRetrofitProvider));
    this.settingsProvider = Settings_Factory.create(provideContextProvider);
    // Favourite and comparison repositories share one context adapter, settings provider and cache
    // adapter, but each keeps its own service provider.
    this.favouriteRepositoryProvider = SingleCheck.provider(FavouriteRepository_Factory.create(provideContextProvider, provideServiceProvider, settingsProvider, provideCacheDataSourceProvider));
    this.provideServiceProvider2 = SingleCheck.provider(ComparisonApartmentDataModule_ProvideServiceFactory.create(comparisonApartmentDataModuleParam, provideRetrofitProvider));
    this.comparisonRepositoryProvider = SingleCheck.provider(ComparisonRepository_Factory.create(provideContextProvider, provideServiceProvider2, settingsProvider, provideCacheDataSourceProvider));
    this.apartmentViewModelProvider = ApartmentViewModel_Factory.create(setApartmentProvider, provideResourcesProvider, searchRepositoryProvider, favouriteRepositoryProvider, comparisonRepositoryProvider);
  }

  @Override
  public void inject(ApartmentFragment apartmentFragment) {
    injectApartmentFragment(apartmentFragment);
  }

  private ApartmentFragment injectApartmentFragment(ApartmentFragment instance) {
    // A new ApartmentRouter is created on every injection; the component does not cache it.
    ApartmentFragment_MembersInjector.injectRouter(instance, new ApartmentRouter());
    // The fragment receives a factory wrapping the unscoped provider, so no view model is built
    // during injection itself.
    ApartmentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfApartmentViewModel());
    return instance;
  }

  /**
   * Creates a new ViewModelFactory on each call, all of them backed by the same provider field.
   */
  private ViewModelFactory<ApartmentViewModel> viewModelFactoryOfApartmentViewModel(
      ) {
    return new ViewModelFactory<>(apartmentViewModelProvider);
  }

  /**
   * Collects the two required inputs; the modules take no inputs and are created by build itself.
   */
  private static final class Builder implements ApartmentComponent.Builder {
    private AppProvider appProvider;

    private ApartmentMatrixModel setApartment;

    private Builder() {
    }

    @Override
    public Builder appProvider(AppProvider appProvider) {
      // Rejects null immediately with a NullPointerException, so a bad argument fails at the
      // setter rather than later at build.
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    @Override
    public Builder setApartment(ApartmentMatrixModel setApartment) {
      this.setApartment = Preconditions.checkNotNull(setApartment);
      return this;
    }

    @Override
    public ApartmentComponent build() {
      // Throws IllegalStateException if either setter was never called; the order in which the
      // setters were called does not matter.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(setApartment, ApartmentMatrixModel.class);
      // Each build creates fresh modules and a fresh component, so cached services and
      // repositories are never shared between components.
      return new DaggerApartmentComponent(new SearchDataModule(), new FavouriteApartmentDataModule(),
          new ComparisonApartmentDataModule(), appProvider, setApartment);
    }
  }

  /**
   * Exposes an AppProvider method as a Provider. Each get calls AppProvider anew and throws
   * NullPointerException if it returns null, so any caching of the value is left to AppProvider.
   */
  private static final class ResourcesProvider implements Provider<Resources> {
    private final AppProvider appProvider;

    ResourcesProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideResources());
    }
  }

  private static final class RetrofitProvider implements Provider<Retrofit> {
    private final AppProvider appProvider;

    RetrofitProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Retrofit get() {
      // All three service factories read Retrofit through this single adapter.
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
      // The same cache source adapter feeds the search, favourite and comparison repositories.
      return Preconditions.checkNotNullFromComponent(appProvider.provideCacheDataSource());
    }
  }
}
