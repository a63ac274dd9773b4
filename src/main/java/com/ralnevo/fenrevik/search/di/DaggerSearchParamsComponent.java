/*
 * Assembles the object graph for the search-parameters screen and injects it into a
 * SearchParamsFragment. The Builder collects an AppProvider and the current UserSearchParams, then
 * build() creates the two data modules and passes everything to the constructor. initialize() then
 * chains providers from app-level services (Resources, Retrofit, cache, error handling) through
 * the search and residential services and repositories to four features, a view-state mapper and
 * finally the view model. inject() puts a view-model factory, an analytics tracker and a router
 * into the fragment. The two services and the view model are memoized per component instance; the
 * other providers are not cached by this component.
 */
package com.ralnevo.fenrevik.search.di;

import android.content.res.Resources;

import com.ralnevo.fenrevik.basedeals.residential.ResidentialDataModule;
import com.ralnevo.fenrevik.basedeals.residential.ResidentialDataModule_ProvideResidentialServiceFactory;
import com.ralnevo.fenrevik.basedeals.residential.ResidentialRepository;
import com.ralnevo.fenrevik.basedeals.residential.ResidentialRepository_Factory;
import com.ralnevo.fenrevik.basedeals.residential.ResidentialService;
import com.ralnevo.fenrevik.basedeals.search.SearchDataModule;
import com.ralnevo.fenrevik.basedeals.search.SearchDataModule_ProvideSearchServiceFactory;
import com.ralnevo.fenrevik.basedeals.search.SearchRepository;
import com.ralnevo.fenrevik.basedeals.search.SearchRepository_Factory;
import com.ralnevo.fenrevik.basedeals.search.SearchService;
import com.ralnevo.fenrevik.core.cache.CacheDataSource;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.mvi.SimpleMviFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.FlatsCountAccumulator_Factory;
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.FlatsCountFeature;
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.FlatsCountFeature_Factory;
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesAccumulator_Factory;
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesFeature;
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesFeature_Factory;
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadParamsAccumulator_Factory;
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadParamsFeature;
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadParamsFeature_Factory;
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.SearchParamsFeature;
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.SearchParamsFeature_Factory;
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.UserSearchParamsAccumulator_Factory;
import com.ralnevo.fenrevik.search.presentation.fragment.SearchParamsFragment;
import com.ralnevo.fenrevik.search.presentation.fragment.SearchParamsFragment_MembersInjector;
import com.ralnevo.fenrevik.search.presentation.mapper.SearchParamsViewStateMapper;
import com.ralnevo.fenrevik.search.presentation.mapper.SearchParamsViewStateMapper_Factory;
import com.ralnevo.fenrevik.search.presentation.model.UserSearchParams;
import com.ralnevo.fenrevik.search.presentation.viewmodel.SearchParamsViewModel;
import com.ralnevo.fenrevik.search.presentation.viewmodel.SearchParamsViewModel_Factory;
import com.ralnevo.fenrevik.search.router.SearchParamsRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerSearchParamsComponent implements SearchParamsComponent {
  /**
   * Kept as a field, not only passed to initialize(), because injection reads the analytics
   * tracker from it each time a fragment is injected.
   */
  private final AppProvider appProvider;

  private final DaggerSearchParamsComponent searchParamsComponent = this;

  private Provider<Resources> provideResourcesProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Wrapped in DoubleCheck in initialize(), so one SearchService is created on first use and
   * reused for the life of this component.
   */
  private Provider<SearchService> provideSearchServiceProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<FlatsCountFeature> flatsCountFeatureProvider;

  private Provider<UserSearchParams> setCurrentParamsProvider;

  private Provider<SearchParamsFeature> searchParamsFeatureProvider;

  private Provider<LoadParamsFeature> loadParamsFeatureProvider;

  private Provider<ResidentialService> provideResidentialServiceProvider;

  private Provider<ResidentialRepository> residentialRepositoryProvider;

  private Provider<LoadComplexesFeature> loadComplexesFeatureProvider;

  private Provider<SearchParamsViewStateMapper> searchParamsViewStateMapperProvider;

  /**
   * Also DoubleCheck-wrapped, so every ViewModelFactory made by this component draws the same
   * SearchParamsViewModel instance.
   */
  private Provider<SearchParamsViewModel> searchParamsViewModelProvider;

  /**
   * Reached only through Builder.build(), which has already rejected a missing AppProvider or
   * UserSearchParams; appProvider is stored before initialize() runs.
   */
  private DaggerSearchParamsComponent(
      SearchDataModule searchDataModuleParam,
      ResidentialDataModule residentialDataModuleParam,
      AppProvider appProviderParam,
      UserSearchParams setCurrentParamsParam) {
    this.appProvider = appProviderParam;
    initialize(searchDataModuleParam, residentialDataModuleParam, appProviderParam, setCurrentParamsParam);
  }

  public static SearchParamsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new ViewModelFactory on each call, but every one wraps the single memoized view-model
   * provider, so repeated injections share one view model.
   */
  private ViewModelFactory<SearchParamsViewModel> viewModelFactoryOfSearchParamsViewModel() {
    return new ViewModelFactory<SearchParamsViewModel>(searchParamsViewModelProvider);
  }

  /**
   * Order matters here: each factory receives the current value of the provider fields it depends
   * on. A field must therefore be assigned before any line that passes it. For example, moving
   * searchRepositoryProvider below flatsCountFeatureProvider would hand a null provider to the
   * feature factory.
   */
  private void initialize(final SearchDataModule searchDataModuleParam, final ResidentialDataModule residentialDataModuleParam, final AppProvider appProviderParam, final UserSearchParams setCurrentParamsParam) {
    // Each AppProvider adapter calls back into appProvider on every get(), so these values are not
    // cached here.
    this.provideResourcesProvider = new ResourcesProvider(appProviderParam);
    this.provideRetrofitProvider = new RetrofitProvider(appProviderParam);
    this.provideSearchServiceProvider = DoubleCheck.provider(SearchDataModule_ProvideSearchServiceFactory.create(searchDataModuleParam, provideRetrofitProvider));
    this.provideCacheDataSourceProvider = new CacheDataSourceProvider(appProviderParam);
    // Not wrapped in DoubleCheck, so this component does not cache the repository; it shares the
    // cache-data-source provider with the residential repository.
    this.searchRepositoryProvider = SearchRepository_Factory.create(provideSearchServiceProvider, provideCacheDataSourceProvider);
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    // FlatsCountFeature and LoadParamsFeature both draw on searchRepositoryProvider and
    // errorHandlerProvider; they differ only in the accumulator factory passed in.
    this.flatsCountFeatureProvider = FlatsCountFeature_Factory.create(searchRepositoryProvider, FlatsCountAccumulator_Factory.create(), errorHandlerProvider);
    // InstanceFactory returns the exact UserSearchParams object given to the Builder on every
    // get(); in this graph it feeds only the view model.
    this.setCurrentParamsProvider = InstanceFactory.create(setCurrentParamsParam);
    // Unlike the other three features, SearchParamsFeature gets no repository or error handler,
    // only its accumulator.
    this.searchParamsFeatureProvider = SearchParamsFeature_Factory.create(UserSearchParamsAccumulator_Factory.create());
    this.loadParamsFeatureProvider = LoadParamsFeature_Factory.create(searchRepositoryProvider, LoadParamsAccumulator_Factory.create(), errorHandlerProvider);
    this.provideResidentialServiceProvider = DoubleCheck.provider(ResidentialDataModule_ProvideResidentialServiceFactory.create(residentialDataModuleParam, provideRetrofitProvider));
    this.residentialRepositoryProvider = ResidentialRepository_Factory.create(provideResidentialServiceProvider, provideCacheDataSourceProvider);
    this.loadComplexesFeatureProvider = LoadComplexesFeature_Factory.create(residentialRepositoryProvider, LoadComplexesAccumulator_Factory.create(), errorHandlerProvider);
    this.searchParamsViewStateMapperProvider = SearchParamsViewStateMapper_Factory.create(provideResourcesProvider);
    // The view model combines the initial params, all four features and the mapper. It is memoized
    // like the services, so one view model serves every fragment this component injects.
    this.searchParamsViewModelProvider = DoubleCheck.provider(SearchParamsViewModel_Factory.create(setCurrentParamsProvider, searchParamsFeatureProvider, flatsCountFeatureProvider, loadParamsFeatureProvider, loadComplexesFeatureProvider, searchParamsViewStateMapperProvider));
  }

  @Override
  public void inject(SearchParamsFragment fragment) {
    injectSearchParamsFragment(fragment);
  }

  /**
   * Sets three members: the view-model factory and analytics tracker through SimpleMviFragment's
   * injector, then the router through SearchParamsFragment's own injector. It returns the same
   * instance.
   */
  private SearchParamsFragment injectSearchParamsFragment(SearchParamsFragment instance) {
    SimpleMviFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfSearchParamsViewModel());
    // The tracker is fetched at injection time, not at build time; a null from appProvider throws
    // here instead of leaving the member unset.
    SimpleMviFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    // Each injected fragment gets its own router, which takes no dependencies from the graph.
    SearchParamsFragment_MembersInjector.injectRouter(instance, new SearchParamsRouter());
    return instance;
  }

  /**
   * Both values are required: the setters fail fast on null, and build() fails if either was never
   * set.
   */
  private static final class Builder implements SearchParamsComponent.Builder {
    private AppProvider appProvider;

    private UserSearchParams setCurrentParams;

    @Override
    public Builder appProvider(AppProvider appProvider) {
      // Throws NullPointerException immediately for a null argument, so the error surfaces at the
      // call site.
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    @Override
    public Builder setCurrentParams(UserSearchParams setCurrentParams) {
      this.setCurrentParams = Preconditions.checkNotNull(setCurrentParams);
      return this;
    }

    @Override
    public SearchParamsComponent build() {
      // Catches a setter that was never called by throwing IllegalStateException that names the
      // missing type.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(setCurrentParams, UserSearchParams.class);
      return new DaggerSearchParamsComponent(
          new SearchDataModule(), 
          new ResidentialDataModule(), 
          appProvider, 
          setCurrentParams);
    }
  }

  /**
   * Adapts one AppProvider method to a Provider. Like the three adapters below, it calls through
   * on each get() and throws if the method returns null.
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
      return Preconditions.checkNotNullFromComponent(appProvider.provideRetrofit());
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
