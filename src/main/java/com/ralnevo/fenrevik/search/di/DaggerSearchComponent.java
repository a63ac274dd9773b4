/*
 * Builds the object graph for the apartment search screen and injects it into an
 * ApartmentSearchFragment. The Builder collects an AppProvider, the current UserSearchParams and
 * MatrixHousesState, and creates the four data modules. It passes all of these to the constructor,
 * which runs initialize once to link Provider objects into a chain: services feed repositories,
 * repositories feed features, and features and mappers feed NewApartmentSearchViewModel. App-wide
 * objects (Retrofit, cache, error handler, context, resources) are read from the AppProvider
 * through small adapter providers, each of which rejects null. inject then hands the fragment a
 * view model factory, an analytics tracker and a router.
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
import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.Settings_Factory;
import com.ralnevo.fenrevik.core.cache.CacheDataSource;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.mvi.SimpleMviFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.search.presentation.feature.search.ApartmentSearchListAccumulator_Factory;
import com.ralnevo.fenrevik.search.presentation.feature.search.ApartmentSearchListFeature;
import com.ralnevo.fenrevik.search.presentation.feature.search.ApartmentSearchListFeature_Factory;
import com.ralnevo.fenrevik.search.presentation.feature.search.ApartmentSearchListPageActor;
import com.ralnevo.fenrevik.search.presentation.feature.search.ApartmentSearchListPageActor_Factory;
import com.ralnevo.fenrevik.search.presentation.feature.search.ApartmentSearchViewTypeAccumulator_Factory;
import com.ralnevo.fenrevik.search.presentation.feature.search.ApartmentSearchViewTypeFeature;
import com.ralnevo.fenrevik.search.presentation.feature.search.ApartmentSearchViewTypeFeature_Factory;
import com.ralnevo.fenrevik.search.presentation.feature.search.ComparisonAccumulator_Factory;
import com.ralnevo.fenrevik.search.presentation.feature.search.ComparisonFeature;
import com.ralnevo.fenrevik.search.presentation.feature.search.ComparisonFeature_Factory;
import com.ralnevo.fenrevik.search.presentation.feature.search.FavouritesAccumulator_Factory;
import com.ralnevo.fenrevik.search.presentation.feature.search.FavouritesFeature;
import com.ralnevo.fenrevik.search.presentation.feature.search.FavouritesFeature_Factory;
import com.ralnevo.fenrevik.search.presentation.feature.search.MatrixAccumulator_Factory;
import com.ralnevo.fenrevik.search.presentation.feature.search.MatrixFeature;
import com.ralnevo.fenrevik.search.presentation.feature.search.MatrixFeature_Factory;
import com.ralnevo.fenrevik.search.presentation.feature.search.MatrixHousesAccumulator_Factory;
import com.ralnevo.fenrevik.search.presentation.feature.search.MatrixHousesFeature;
import com.ralnevo.fenrevik.search.presentation.feature.search.MatrixHousesFeature_Factory;
import com.ralnevo.fenrevik.search.presentation.feature.search.MatrixHousesState;
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesAccumulator_Factory;
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesFeature;
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesFeature_Factory;
import com.ralnevo.fenrevik.search.presentation.fragment.ApartmentSearchFragment;
import com.ralnevo.fenrevik.search.presentation.fragment.ApartmentSearchFragment_MembersInjector;
import com.ralnevo.fenrevik.search.presentation.mapper.ApartmentMatrixMapper;
import com.ralnevo.fenrevik.search.presentation.mapper.ApartmentMatrixMapper_Factory;
import com.ralnevo.fenrevik.search.presentation.mapper.ApartmentSearchListMapper;
import com.ralnevo.fenrevik.search.presentation.mapper.ApartmentSearchListMapper_Factory;
import com.ralnevo.fenrevik.search.presentation.mapper.ApartmentSearchViewStateMapper;
import com.ralnevo.fenrevik.search.presentation.mapper.ApartmentSearchViewStateMapper_Factory;
import com.ralnevo.fenrevik.search.presentation.model.UserSearchParams;
import com.ralnevo.fenrevik.search.presentation.viewmodel.NewApartmentSearchViewModel;
import com.ralnevo.fenrevik.search.presentation.viewmodel.NewApartmentSearchViewModel_Factory;
import com.ralnevo.fenrevik.search.router.ApartmentSearchRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSearchComponent implements SearchComponent {
  // Kept as a field because injectApartmentSearchFragment reads the analytics tracker directly
  // from it at injection time, not through a Provider.
  private final AppProvider appProvider;

  private final DaggerSearchComponent searchComponent = this;

  // Built with InstanceFactory, so every get returns the same object that was given to the
  // builder.
  private Provider<UserSearchParams> userSearchParamsProvider;

  private Provider<MatrixHousesState> matrixHousesStateProvider;

  // Each get calls the AppProvider again; this provider itself caches nothing.
  private Provider<Retrofit> provideRetrofitProvider;

  // Wrapped in DoubleCheck, so one SearchService is created on first use and reused for the life
  // of this component, even across threads.
  private Provider<SearchService> provideSearchServiceProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  // Unscoped: each get builds a new SearchRepository, but every repository shares the single
  // cached SearchService.
  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<ApartmentSearchListPageActor> apartmentSearchListPageActorProvider;

  private Provider<ApartmentSearchListFeature> apartmentSearchListFeatureProvider;

  private Provider<ResidentialService> provideResidentialServiceProvider;

  private Provider<ResidentialRepository> residentialRepositoryProvider;

  private Provider<MatrixHousesFeature> matrixHousesFeatureProvider;

  private Provider<Context> provideContextProvider;

  // Comparison service, wrapped in SingleCheck: it is cached after the first get, but without
  // locking, so racing threads may each create one.
  private Provider<ComparisonApartmentService> provideServiceProvider;

  private Provider<Settings> settingsProvider;

  private Provider<ComparisonRepository> comparisonRepositoryProvider;

  private Provider<ComparisonFeature> comparisonFeatureProvider;

  // Favourite service; the trailing 2 only tells it apart from the comparison service field of the
  // same base name.
  private Provider<FavouriteApartmentService> provideServiceProvider2;

  private Provider<FavouriteRepository> favouriteRepositoryProvider;

  private Provider<FavouritesFeature> favouritesFeatureProvider;

  private Provider<LoadComplexesFeature> loadComplexesFeatureProvider;

  private Provider<ApartmentSearchViewTypeFeature> apartmentSearchViewTypeFeatureProvider;

  private Provider<MatrixFeature> matrixFeatureProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<ApartmentSearchListMapper> apartmentSearchListMapperProvider;

  private Provider<ApartmentMatrixMapper> apartmentMatrixMapperProvider;

  private Provider<ApartmentSearchViewStateMapper> apartmentSearchViewStateMapperProvider;

  // Unscoped: each get creates a new view model with newly built features.
  private Provider<NewApartmentSearchViewModel> newApartmentSearchViewModelProvider;

  // Private; only Builder.build calls it, after the required inputs have been checked.
  private DaggerSearchComponent(SearchDataModule searchDataModuleParam,
      FavouriteApartmentDataModule favouriteApartmentDataModuleParam,
      ComparisonApartmentDataModule comparisonApartmentDataModuleParam,
      ResidentialDataModule residentialDataModuleParam, AppProvider appProviderParam,
      String residentialId, UserSearchParams currentParams,
      MatrixHousesState matrixParamsState) {
    this.appProvider = appProviderParam;
    // Every provider field is filled here, before any inject call can use them.
    initialize(searchDataModuleParam, favouriteApartmentDataModuleParam, comparisonApartmentDataModuleParam, residentialDataModuleParam, appProviderParam, residentialId, currentParams, matrixParamsState);
  }

  public static SearchComponent.Builder builder() {
    return new Builder();
  }

  // A new factory wraps the view model provider on each injection; the view model is created only
  // when the factory asks the provider for one.
  private ViewModelFactory<NewApartmentSearchViewModel> viewModelFactoryOfNewApartmentSearchViewModel(
      ) {
    return new ViewModelFactory<NewApartmentSearchViewModel>(newApartmentSearchViewModelProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize(SearchDataModule searchDataModuleParam,
      FavouriteApartmentDataModule favouriteApartmentDataModuleParam,
      ComparisonApartmentDataModule comparisonApartmentDataModuleParam,
      ResidentialDataModule residentialDataModuleParam, final AppProvider appProviderParam,
      final String residentialId, final UserSearchParams currentParams,
      final MatrixHousesState matrixParamsState) {
    this.userSearchParamsProvider = InstanceFactory.create(currentParams);
    this.matrixHousesStateProvider = InstanceFactory.create(matrixParamsState);
    this.provideRetrofitProvider = new ProvideRetrofitProvider(appProviderParam);
    this.provideSearchServiceProvider = DoubleCheck.provider(SearchDataModule_ProvideSearchServiceFactory.create(searchDataModuleParam, provideRetrofitProvider));
    this.provideCacheDataSourceProvider = new ProvideCacheDataSourceProvider(appProviderParam);
    // The search service and the cache source are combined into a repository. The list page actor,
    // the matrix houses feature and the matrix feature each receive this repository.
    this.searchRepositoryProvider = SearchRepository_Factory.create(provideSearchServiceProvider, provideCacheDataSourceProvider);
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    this.apartmentSearchListPageActorProvider = ApartmentSearchListPageActor_Factory.create(searchRepositoryProvider, errorHandlerProvider);
    // Accumulator factories take no dependencies, so a fresh create call is enough.
    this.apartmentSearchListFeatureProvider = ApartmentSearchListFeature_Factory.create(apartmentSearchListPageActorProvider, ApartmentSearchListAccumulator_Factory.create());
    this.provideResidentialServiceProvider = DoubleCheck.provider(ResidentialDataModule_ProvideResidentialServiceFactory.create(residentialDataModuleParam, provideRetrofitProvider));
    this.residentialRepositoryProvider = ResidentialRepository_Factory.create(provideResidentialServiceProvider, provideCacheDataSourceProvider);
    // Houses in the matrix need both the search and the residential repositories, plus the shared
    // error handler.
    this.matrixHousesFeatureProvider = MatrixHousesFeature_Factory.create(MatrixHousesAccumulator_Factory.create(), searchRepositoryProvider, residentialRepositoryProvider, errorHandlerProvider);
    this.provideContextProvider = new ProvideContextProvider(appProviderParam);
    // The comparison and favourite services take the same Retrofit provider as the search and
    // residential services, but they are cached with SingleCheck rather than DoubleCheck.
    this.provideServiceProvider = SingleCheck.provider(ComparisonApartmentDataModule_ProvideServiceFactory.create(comparisonApartmentDataModuleParam, provideRetrofitProvider));
    this.settingsProvider = Settings_Factory.create(provideContextProvider);
    // Cached with SingleCheck, so every ComparisonFeature this component builds shares one
    // ComparisonRepository, along with its context, settings and cache.
    this.comparisonRepositoryProvider = SingleCheck.provider(ComparisonRepository_Factory.create(provideContextProvider, provideServiceProvider, settingsProvider, provideCacheDataSourceProvider));
    this.comparisonFeatureProvider = ComparisonFeature_Factory.create(comparisonRepositoryProvider, errorHandlerProvider, ComparisonAccumulator_Factory.create());
    this.provideServiceProvider2 = SingleCheck.provider(FavouriteApartmentDataModule_ProvideServiceFactory.create(favouriteApartmentDataModuleParam, provideRetrofitProvider));
    // Same sharing rule as the comparison repository: one FavouriteRepository for all
    // FavouritesFeature instances from this component.
    this.favouriteRepositoryProvider = SingleCheck.provider(FavouriteRepository_Factory.create(provideContextProvider, provideServiceProvider2, settingsProvider, provideCacheDataSourceProvider));
    this.favouritesFeatureProvider = FavouritesFeature_Factory.create(favouriteRepositoryProvider, errorHandlerProvider, FavouritesAccumulator_Factory.create());
    // Loading complexes only needs the residential repository. It shares that repository provider
    // with the matrix houses feature, but gets its own instance because the provider is unscoped.
    this.loadComplexesFeatureProvider = LoadComplexesFeature_Factory.create(residentialRepositoryProvider, LoadComplexesAccumulator_Factory.create(), errorHandlerProvider);
    this.apartmentSearchViewTypeFeatureProvider = ApartmentSearchViewTypeFeature_Factory.create(ApartmentSearchViewTypeAccumulator_Factory.create());
    this.matrixFeatureProvider = MatrixFeature_Factory.create(MatrixAccumulator_Factory.create(), searchRepositoryProvider, errorHandlerProvider);
    this.provideResourcesProvider = new ProvideResourcesProvider(appProviderParam);
    this.apartmentSearchListMapperProvider = ApartmentSearchListMapper_Factory.create(provideResourcesProvider);
    // The matrix mapper needs a Context as well as Resources, unlike the list mapper.
    this.apartmentMatrixMapperProvider = ApartmentMatrixMapper_Factory.create(provideResourcesProvider, provideContextProvider);
    // Combines the list and matrix mappers with Resources to turn the combined state into view
    // state.
    this.apartmentSearchViewStateMapperProvider = ApartmentSearchViewStateMapper_Factory.create(apartmentSearchListMapperProvider, provideResourcesProvider, apartmentMatrixMapperProvider);
    // The view model receives the initial params and matrix state instances, seven features and
    // the view state mapper, all as providers in this fixed argument order.
    this.newApartmentSearchViewModelProvider = NewApartmentSearchViewModel_Factory.create(userSearchParamsProvider, matrixHousesStateProvider, apartmentSearchListFeatureProvider, matrixHousesFeatureProvider, comparisonFeatureProvider, favouritesFeatureProvider, loadComplexesFeatureProvider, apartmentSearchViewTypeFeatureProvider, matrixFeatureProvider, apartmentSearchViewStateMapperProvider);
  }

  @Override
  public void inject(ApartmentSearchFragment fragment) {
    injectApartmentSearchFragment(fragment);
  }

  // Sets the view model factory first, then the analytics tracker, then the router. The tracker is
  // fetched from the AppProvider on every injection, and a null value throws. A new
  // ApartmentSearchRouter is created each time, so fragments never share one.
  private ApartmentSearchFragment injectApartmentSearchFragment(ApartmentSearchFragment instance) {
    SimpleMviFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfNewApartmentSearchViewModel());
    SimpleMviFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    ApartmentSearchFragment_MembersInjector.injectRouter(instance, new ApartmentSearchRouter());
    return instance;
  }

  // Collects inputs through fluent setters; each setter returns this so calls can be chained
  // before build.
  private static final class Builder implements SearchComponent.Builder {
    private AppProvider appProvider;

    private String residentialId;

    private UserSearchParams userSearchParams;

    private MatrixHousesState matrixHousesState;

    /**
     * Null is rejected at once with a NullPointerException, instead of failing later in build.
     */
    @Override
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Has no null check and is not required by build, so the residential id may stay null.
     */
    @Override
    public Builder setResidentialId(String id) {
      this.residentialId = id;
      return this;
    }

    @Override
    public Builder currentParams(UserSearchParams userSearchParams) {
      this.userSearchParams = Preconditions.checkNotNull(userSearchParams);
      return this;
    }

    /**
     * An overload of currentParams that Java chooses by argument type; it stores the matrix state,
     * not the search params.
     */
    @Override
    public Builder currentParams(MatrixHousesState matrixParamsState) {
      this.matrixHousesState = Preconditions.checkNotNull(matrixParamsState);
      return this;
    }

    /**
     * Fails with an IllegalStateException naming the missing type if appProvider, the search
     * params or the matrix state was never set. The four modules are always created here with
     * no-argument constructors.
     */
    @Override
    public SearchComponent build() {
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(userSearchParams, UserSearchParams.class);
      Preconditions.checkBuilderRequirement(matrixHousesState, MatrixHousesState.class);
      return new DaggerSearchComponent(new SearchDataModule(), new FavouriteApartmentDataModule(), new ComparisonApartmentDataModule(), new ResidentialDataModule(), appProvider, residentialId, userSearchParams, matrixHousesState);
    }
  }

  // Adapts the AppProvider's Retrofit to a Provider, so the service factories can ask for it
  // lazily.
  private static final class ProvideRetrofitProvider implements Provider<Retrofit> {
    private final AppProvider appProvider;

    ProvideRetrofitProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Retrofit get() {
      // checkNotNullFromComponent throws if the AppProvider returns null.
      return Preconditions.checkNotNullFromComponent(appProvider.provideRetrofit());
    }
  }

  // Adapter for the shared cache source, which the search, residential, comparison and favourite
  // repositories all take.
  private static final class ProvideCacheDataSourceProvider implements Provider<CacheDataSource> {
    private final AppProvider appProvider;

    ProvideCacheDataSourceProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public CacheDataSource get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideCacheDataSource());
    }
  }

  // Adapter for the app-wide error handler, which the list page actor and the matrix, matrix
  // houses, comparison, favourites and complexes features all take.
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

  // Adapter for the Context, which Settings, the comparison and favourite repositories, and the
  // matrix mapper take.
  private static final class ProvideContextProvider implements Provider<Context> {
    private final AppProvider appProvider;

    ProvideContextProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }
  }

  // Adapter for Resources, which the three mappers take.
  private static final class ProvideResourcesProvider implements Provider<Resources> {
    private final AppProvider appProvider;

    ProvideResourcesProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideResources());
    }
  }
}
