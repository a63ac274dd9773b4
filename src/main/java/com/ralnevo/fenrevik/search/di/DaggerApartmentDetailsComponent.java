/*
 * Builds the object graph behind the apartment details screen and hands its pieces to an
 * ApartmentDetailsFragment. The Builder collects an AppProvider and an apartment id, and build()
 * pairs them with new data modules. The constructor then calls initialize(), which links providers
 * from Retrofit, cache, context, resources and error handler (each read from AppProvider on
 * demand) through services and repositories up to the ApartmentDetailsViewModel provider. The
 * search, news and promotions services are cached with locking, the favourite, comparison and
 * settings services and the favourite and comparison repositories are cached without it, and the
 * rest are made anew per get(). inject() then sets the fragment's analytics tracker, router and
 * view-model factory.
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
import com.ralnevo.fenrevik.basedeals.news.NewsDataModule;
import com.ralnevo.fenrevik.basedeals.news.NewsDataModule_ProvideServiceFactory;
import com.ralnevo.fenrevik.basedeals.news.NewsDataModule_ProvidesNewsServiceFactory;
import com.ralnevo.fenrevik.basedeals.news.NewsRepository;
import com.ralnevo.fenrevik.basedeals.news.NewsRepository_Factory;
import com.ralnevo.fenrevik.basedeals.news.NewsService;
import com.ralnevo.fenrevik.basedeals.news.PromotionsService;
import com.ralnevo.fenrevik.basedeals.search.SearchDataModule;
import com.ralnevo.fenrevik.basedeals.search.SearchDataModule_ProvideSearchServiceFactory;
import com.ralnevo.fenrevik.basedeals.search.SearchRepository;
import com.ralnevo.fenrevik.basedeals.search.SearchRepository_Factory;
import com.ralnevo.fenrevik.basedeals.search.SearchService;
import com.ralnevo.fenrevik.basedeals.settings.SettingsDataModule;
import com.ralnevo.fenrevik.basedeals.settings.SettingsDataModule_ProvidesSettingsServiceFactory;
import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository;
import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository_Factory;
import com.ralnevo.fenrevik.basedeals.settings.SettingsService;
import com.ralnevo.fenrevik.basepresentation.NewsMapper_Factory;
import com.ralnevo.fenrevik.basepresentation.PromotionMapper_Factory;
import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.Settings_Factory;
import com.ralnevo.fenrevik.core.cache.CacheDataSource;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.search.presentation.fragment.ApartmentDetailsFragment;
import com.ralnevo.fenrevik.search.presentation.fragment.ApartmentDetailsFragment_MembersInjector;
import com.ralnevo.fenrevik.search.presentation.mapper.ApartmentDetailsMapper;
import com.ralnevo.fenrevik.search.presentation.mapper.ApartmentDetailsMapper_Factory;
import com.ralnevo.fenrevik.search.presentation.viewmodel.ApartmentDetailsViewModel;
import com.ralnevo.fenrevik.search.presentation.viewmodel.ApartmentDetailsViewModel_Factory;
import com.ralnevo.fenrevik.search.router.ApartmentDetailsRouter;
import com.fenrevik.push.PushTokenRepositoryImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApartmentDetailsComponent implements ApartmentDetailsComponent {
  // Wraps the id passed to the builder, so every view model the graph builds receives that same
  // string.
  private Provider<String> setApartmentIdProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<SearchService> provideSearchServiceProvider;

  private Provider<Context> provideContextProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<NewsService> providesNewsServiceProvider;

  private Provider<PromotionsService> promotionsServiceProvider;

  private Provider<NewsRepository> newsRepositoryProvider;

  private Provider<FavouriteApartmentService> favouriteApartmentServiceProvider;

  private Provider<Settings> settingsProvider;

  private Provider<FavouriteRepository> favouriteRepositoryProvider;

  private Provider<ComparisonApartmentService> comparisonApartmentServiceProvider;

  private Provider<ComparisonRepository> comparisonRepositoryProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<ApartmentDetailsMapper> apartmentDetailsMapperProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<SettingsService> providesSettingsServiceProvider;

  private Provider<SettingsRepository> settingsRepositoryProvider;

  // Top of the graph. It is never called directly here, only handed to each ViewModelFactory, so
  // no view model exists until that factory asks for one.
  private Provider<ApartmentDetailsViewModel> apartmentDetailsViewModelProvider;

  // Kept beyond initialize() because inject-time lookups (analytics tracker, news and payment
  // navigators) call AppProvider directly instead of going through a provider field.
  private final AppProvider appProvider;

  private final DaggerApartmentDetailsComponent apartmentDetailsComponent = this;

  // Assigns appProvider before initialize() so the field is ready for later inject calls;
  // initialize() itself reads only its parameters.
  private DaggerApartmentDetailsComponent(NewsDataModule newsDataModuleParam, SearchDataModule searchDataModuleParam, FavouriteApartmentDataModule favouriteApartmentDataModuleParam, ComparisonApartmentDataModule comparisonApartmentDataModuleParam, SettingsDataModule settingsDataModuleParam, AppProvider appProviderParam, String setApartmentIdParam) {
    this.appProvider = appProviderParam;
    initialize(newsDataModuleParam, searchDataModuleParam, favouriteApartmentDataModuleParam, comparisonApartmentDataModuleParam, settingsDataModuleParam, appProviderParam, setApartmentIdParam);
  }

  // Returns the interface type, so callers can only set the AppProvider and the apartment id; the
  // data modules cannot be replaced.
  public static ApartmentDetailsComponent.Builder builder() {
    return new Builder();
  }

  // A new router per call. Each navigator is null-checked, and a null from AppProvider throws
  // NullPointerException during injection.
  private ApartmentDetailsRouter apartmentDetailsRouter() {
    return new ApartmentDetailsRouter(Preconditions.checkNotNullFromComponent(appProvider.provideNewsNavigator()), Preconditions.checkNotNullFromComponent(appProvider.providePaymentNavigator()));
  }

  // Each call wraps the same view-model provider, so two fragments injected from one component
  // share the cached services and repositories but not a view model instance.
  private ViewModelFactory<ApartmentDetailsViewModel> viewModelFactoryOfApartmentDetailsViewModel(
      ) {
    return new ViewModelFactory<ApartmentDetailsViewModel>(apartmentDetailsViewModelProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NewsDataModule newsDataModuleParam, final SearchDataModule searchDataModuleParam, final FavouriteApartmentDataModule favouriteApartmentDataModuleParam, final ComparisonApartmentDataModule comparisonApartmentDataModuleParam, final SettingsDataModule settingsDataModuleParam, final AppProvider appProviderParam, final String setApartmentIdParam) {
    this.setApartmentIdProvider = InstanceFactory.create(setApartmentIdParam);
    this.provideRetrofitProvider = new RetrofitProvider(appProviderParam);
    // The first get() builds the search service from Retrofit under a lock, and later calls return
    // that instance.
    this.provideSearchServiceProvider = DoubleCheck.provider(SearchDataModule_ProvideSearchServiceFactory.create(searchDataModuleParam, provideRetrofitProvider));
    this.provideCacheDataSourceProvider = new CacheDataSourceProvider(appProviderParam);
    // Unscoped, so each view model receives a new SearchRepository over the shared service and
    // cache source.
    this.searchRepositoryProvider = SearchRepository_Factory.create(provideSearchServiceProvider, provideCacheDataSourceProvider);
    this.providesNewsServiceProvider = DoubleCheck.provider(NewsDataModule_ProvidesNewsServiceFactory.create(newsDataModuleParam, provideRetrofitProvider));
    this.promotionsServiceProvider = DoubleCheck.provider(NewsDataModule_ProvideServiceFactory.create(newsDataModuleParam, provideRetrofitProvider));
    this.newsRepositoryProvider = NewsRepository_Factory.create(providesNewsServiceProvider, promotionsServiceProvider);
    this.provideContextProvider = new ContextProvider(appProviderParam);
    // Caches without locking. Two threads calling get() for the first time at once may each build
    // a service, and one of those results is kept.
    this.favouriteApartmentServiceProvider = SingleCheck.provider(FavouriteApartmentDataModule_ProvideServiceFactory.create(favouriteApartmentDataModuleParam, provideRetrofitProvider));
    // Unscoped. The favourite and comparison repositories each take a Settings once, when they are
    // first built; the settings repository takes a new one each time.
    this.settingsProvider = Settings_Factory.create(provideContextProvider);
    this.favouriteRepositoryProvider = SingleCheck.provider(FavouriteRepository_Factory.create(provideContextProvider, favouriteApartmentServiceProvider, settingsProvider, provideCacheDataSourceProvider));
    this.comparisonApartmentServiceProvider = SingleCheck.provider(ComparisonApartmentDataModule_ProvideServiceFactory.create(comparisonApartmentDataModuleParam, provideRetrofitProvider));
    this.comparisonRepositoryProvider = SingleCheck.provider(ComparisonRepository_Factory.create(provideContextProvider, comparisonApartmentServiceProvider, settingsProvider, provideCacheDataSourceProvider));
    this.provideResourcesProvider = new ResourcesProvider(appProviderParam);
    // The news and promotion mappers take no inputs, so their factories need no arguments.
    this.apartmentDetailsMapperProvider = ApartmentDetailsMapper_Factory.create(provideResourcesProvider, NewsMapper_Factory.create(), PromotionMapper_Factory.create());
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    this.providesSettingsServiceProvider = SingleCheck.provider(SettingsDataModule_ProvidesSettingsServiceFactory.create(settingsDataModuleParam, provideRetrofitProvider));
    // The raw cast lets the push-token factory pass where the repository factory expects its
    // provider type; the rawtypes suppression on the class covers it.
    this.settingsRepositoryProvider = SettingsRepository_Factory.create(providesSettingsServiceProvider, settingsProvider, provideCacheDataSourceProvider, (Provider) PushTokenRepositoryImpl_Factory.create());
    // Every get() builds a view model for the fixed apartment id, with new search, news and
    // settings repositories but the cached favourite and comparison repositories.
    this.apartmentDetailsViewModelProvider = ApartmentDetailsViewModel_Factory.create(setApartmentIdProvider, searchRepositoryProvider, newsRepositoryProvider, favouriteRepositoryProvider, comparisonRepositoryProvider, apartmentDetailsMapperProvider, errorHandlerProvider, settingsRepositoryProvider);
  }

  @Override
  public void inject(ApartmentDetailsFragment fragment) {
    injectApartmentDetailsFragment(fragment);
  }

  // Sets the tracker through the base-fragment injector first, then the fragment's own router and
  // factory, and returns the same instance it was given.
  private ApartmentDetailsFragment injectApartmentDetailsFragment(
      ApartmentDetailsFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    ApartmentDetailsFragment_MembersInjector.injectRouter(instance, apartmentDetailsRouter());
    ApartmentDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfApartmentDetailsViewModel());
    return instance;
  }

  // Both setters reject null at once. build() throws IllegalStateException when either value was
  // never set, and it always makes new, empty data modules.
  private static final class Builder implements ApartmentDetailsComponent.Builder {
    private String setApartmentId;

    private AppProvider appProvider;

    @Override
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    @Override
    public Builder setApartmentId(String apartmentId) {
      this.setApartmentId = Preconditions.checkNotNull(apartmentId);
      return this;
    }

    @Override
    public ApartmentDetailsComponent build() {
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(setApartmentId, String.class);
      return new DaggerApartmentDetailsComponent(new NewsDataModule(), new SearchDataModule(), new FavouriteApartmentDataModule(), new ComparisonApartmentDataModule(), new SettingsDataModule(), appProvider, setApartmentId);
    }
  }

  // Calls AppProvider on every get() without caching. Any reuse of the Retrofit instance comes
  // from AppProvider or from the wrappers in initialize().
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

  // Delegates each get() to AppProvider. A null result throws NullPointerException rather than
  // spreading into the repositories.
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

  // Feeds Settings and both memoized repositories; reads AppProvider on each call.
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

  // Used only by the details mapper; a null Resources from AppProvider fails here.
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

  // Reads AppProvider's errorHandler() on each get(), once per view model built.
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
