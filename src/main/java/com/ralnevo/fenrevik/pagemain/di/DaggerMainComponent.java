/*
 * Assembles the object graph for MainPageFragment. The builder collects modules and a required
 * AppProvider, the constructor wires providers for Retrofit-backed services, repositories, mappers
 * and the two main view models, and inject fills a fragment's members from them. App-wide objects
 * such as Retrofit, Context, Resources, the cache, the error handler and the analytics tracker are
 * read from AppProvider through small adapter providers on each request. Services are cached per
 * component with DoubleCheck or SingleCheck. Repositories, mappers and view models are unscoped,
 * except the additional-services repository and the MainViewModel, which is created once and
 * shared by every injection from the same component.
 */
package com.ralnevo.fenrevik.pagemain.di;

import android.content.Context;
import android.content.res.Resources;

import com.ralnevo.fenrevik.basedeals.deal.DealDataModule;
import com.ralnevo.fenrevik.basedeals.deal.DealDataModule_ProvidesDealsServiceFactory;
import com.ralnevo.fenrevik.basedeals.deal.DealsRepository;
import com.ralnevo.fenrevik.basedeals.deal.DealsRepository_Factory;
import com.ralnevo.fenrevik.basedeals.deal.DealsService;
import com.ralnevo.fenrevik.basedeals.flat.FlatDataModule;
import com.ralnevo.fenrevik.basedeals.flat.FlatDataModule_ProvidesDealsServiceFactory;
import com.ralnevo.fenrevik.basedeals.flat.FlatService;
import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository;
import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository_Factory;
import com.ralnevo.fenrevik.basedeals.news.NewsDataModule;
import com.ralnevo.fenrevik.basedeals.news.NewsDataModule_ProvideServiceFactory;
import com.ralnevo.fenrevik.basedeals.news.NewsDataModule_ProvidesNewsServiceFactory;
import com.ralnevo.fenrevik.basedeals.news.NewsRepository;
import com.ralnevo.fenrevik.basedeals.news.NewsRepository_Factory;
import com.ralnevo.fenrevik.basedeals.news.NewsService;
import com.ralnevo.fenrevik.basedeals.news.PromotionsService;
import com.ralnevo.fenrevik.basedeals.residential.ResidentialDataModule;
import com.ralnevo.fenrevik.basedeals.residential.ResidentialDataModule_ProvideResidentialServiceFactory;
import com.ralnevo.fenrevik.basedeals.residential.ResidentialRepository;
import com.ralnevo.fenrevik.basedeals.residential.ResidentialRepository_Factory;
import com.ralnevo.fenrevik.basedeals.residential.ResidentialService;
import com.ralnevo.fenrevik.basedeals.settings.SettingsDataModule;
import com.ralnevo.fenrevik.basedeals.settings.SettingsDataModule_ProvidesSettingsServiceFactory;
import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository;
import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository_Factory;
import com.ralnevo.fenrevik.basedeals.settings.SettingsService;
import com.ralnevo.fenrevik.basepresentation.NewsMapper_Factory;
import com.ralnevo.fenrevik.basepresentation.PromotionMapper_Factory;
import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.Settings_Factory;
import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.core.cache.CacheDataSource;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.mvi.SimpleMviFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.pagemain.analytics.MainAnalyticEvents;
import com.ralnevo.fenrevik.pagemain.analytics.MainAnalyticEvents_Factory;
import com.ralnevo.fenrevik.pagemain.presentation.activity.StoryActivity;
import com.ralnevo.fenrevik.pagemain.presentation.fragment.MainPageFragment;
import com.ralnevo.fenrevik.pagemain.presentation.fragment.MainPageFragment_MembersInjector;
import com.ralnevo.fenrevik.pagemain.presentation.mapper.DealMapper_Factory;
import com.ralnevo.fenrevik.pagemain.presentation.mapper.DealsGroupMapper;
import com.ralnevo.fenrevik.pagemain.presentation.mapper.DealsGroupMapper_Factory;
import com.ralnevo.fenrevik.pagemain.presentation.mapper.FlatMapper;
import com.ralnevo.fenrevik.pagemain.presentation.mapper.FlatMapper_Factory;
import com.ralnevo.fenrevik.pagemain.presentation.mapper.GuestMainPageMapper;
import com.ralnevo.fenrevik.pagemain.presentation.mapper.GuestMainPageMapper_Factory;
import com.ralnevo.fenrevik.pagemain.presentation.mapper.MainPageMapper;
import com.ralnevo.fenrevik.pagemain.presentation.mapper.MainPageMapper_Factory;
import com.ralnevo.fenrevik.pagemain.presentation.mapper.PopularServicesMapper;
import com.ralnevo.fenrevik.pagemain.presentation.mapper.PopularServicesMapper_Factory;
import com.ralnevo.fenrevik.pagemain.presentation.mapper.RegionMapper_Factory;
import com.ralnevo.fenrevik.pagemain.presentation.mapper.ResidentialBigItemMapper;
import com.ralnevo.fenrevik.pagemain.presentation.mapper.ResidentialBigItemMapper_Factory;
import com.ralnevo.fenrevik.pagemain.presentation.viewmodel.AuthorizedMainViewModel;
import com.ralnevo.fenrevik.pagemain.presentation.viewmodel.AuthorizedMainViewModel_Factory;
import com.ralnevo.fenrevik.pagemain.presentation.viewmodel.GuestMainViewModel;
import com.ralnevo.fenrevik.pagemain.presentation.viewmodel.GuestMainViewModel_Factory;
import com.ralnevo.fenrevik.pagemain.presentation.viewmodel.MainViewModel;
import com.ralnevo.fenrevik.pagemain.router.MainPageRouter;
import com.fenrevik.baseadditinalservices.data.AdditionalServicesRepository;
import com.fenrevik.baseadditinalservices.data.AdditionalServicesRepository_Factory;
import com.fenrevik.baseadditinalservices.data.AdditionalServicesService;
import com.fenrevik.baseadditinalservices.data.mapper.AdditionalServiceOrderRequestMapper_Factory;
import com.fenrevik.baseadditinalservices.di.AdditionalServicesDataModule;
import com.fenrevik.baseadditinalservices.di.AdditionalServicesDataModule_ProvideServiceFactory;
import com.fenrevik.push.PushTokenRepositoryImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerMainComponent implements MainComponent {
  /**
   * Each provider field is assigned once in initialize and never reassigned afterwards; the rest
   * of the graph reads it through the factories that captured it.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<NewsService> providesNewsServiceProvider;

  private Provider<PromotionsService> promotionsServiceProvider;

  private Provider<NewsRepository> newsRepositoryProvider;

  private Provider<DealsService> providesDealsServiceProvider;

  private Provider<DealsRepository> dealsRepositoryProvider;

  private Provider<FlatService> flatServiceProvider;

  private Provider<FlatsRepository> flatsRepositoryProvider;

  private Provider<SettingsService> providesSettingsServiceProvider;

  private Provider<Settings> settingsProvider;

  private Provider<SettingsRepository> settingsRepositoryProvider;

  private Provider<AdditionalServicesService> additionalServicesServiceProvider;

  private Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<DealsGroupMapper> dealsGroupMapperProvider;

  private Provider<FlatMapper> flatMapperProvider;

  private Provider<PopularServicesMapper> popularServicesMapperProvider;

  private Provider<MainPageMapper> mainPageMapperProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

  private Provider<MainAnalyticEvents> mainAnalyticEventsProvider;

  private Provider<AuthorizedMainViewModel> authorizedMainViewModelProvider;

  private Provider<ResidentialService> provideResidentialServiceProvider;

  private Provider<ResidentialRepository> residentialRepositoryProvider;

  private Provider<ResidentialBigItemMapper> residentialBigItemMapperProvider;

  private Provider<GuestMainPageMapper> guestMainPageMapperProvider;

  private Provider<GuestMainViewModel> guestMainViewModelProvider;

  private Provider<MainViewModel> provideViewModelProvider;

  private final DaggerMainComponent mainComponent = this;

  /**
   * Kept as a field because settings, mainPageRouter and injectMainPageFragment call AppProvider
   * directly on every injection instead of going through a provider.
   */
  private final AppProvider appProvider;

  private DaggerMainComponent(NewsDataModule newsDataModule, DealDataModule dealDataModule,
      FlatDataModule flatDataModule, SettingsDataModule settingsDataModule,
      ResidentialDataModule residentialDataModule, MainViewModelModule mainViewModelModule,
      AppProvider appProvider) {
    this.appProvider = appProvider;

    // Wires every provider field once, so the dependency graph stays fixed for the component's
    // lifetime.
    initialize(newsDataModule, dealDataModule, flatDataModule, settingsDataModule,
        residentialDataModule, mainViewModelModule, appProvider);

  }

  /**
   * Only appProvider must be set before build; each module falls back to a fresh default instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new factory per call, but each one wraps the same memoized provideViewModelProvider.
   * Two fragments injected from one component therefore get two factories that return the same
   * MainViewModel.
   */
  private ViewModelFactory<MainViewModel> viewModelFactoryOfMainViewModel() {
    return new ViewModelFactory<MainViewModel>(provideViewModelProvider);
  }

  /**
   * Constructs a fresh Settings from the app Context on each call and does not go through
   * settingsProvider, so the fragment's Settings is a different object from the one handed to the
   * view model module.
   */
  private Settings settings() {
    return new Settings(Preconditions.checkNotNullFromComponent(
        appProvider.provideContext()));
  }

  /**
   * Pulls all five navigators from AppProvider on each call, and any null navigator throws
   * NullPointerException, so every fragment injection gets a new router.
   */
  private MainPageRouter mainPageRouter() {
    return new MainPageRouter(Preconditions.checkNotNullFromComponent(
        appProvider.provideResidentialsNavigator()), Preconditions.checkNotNullFromComponent(
        appProvider.provideNewsNavigator()), Preconditions.checkNotNullFromComponent(
        appProvider.provideFlatNavigator()), Preconditions.checkNotNullFromComponent(
        appProvider.provideAdditionalServiceNavigator()), Preconditions.checkNotNullFromComponent(
        appProvider.provideDealsNavigator()));
  }

  /**
   * The raw Provider cast for the push token factory below is why unchecked warnings are
   * suppressed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final NewsDataModule newsDataModule, final DealDataModule dealDataModule,
      final FlatDataModule flatDataModule, final SettingsDataModule settingsDataModule,
      final ResidentialDataModule residentialDataModule,
      final MainViewModelModule mainViewModelModule, final AppProvider appProvider) {
    // Order matters here: each create call captures the current value of the fields it is given,
    // so a dependency must be assigned before it is passed. Retrofit comes first because every
    // service factory below takes it.
    this.provideRetrofitProvider = new RetrofitProvider(appProvider);
    // DoubleCheck memoizes with locking, so the news service is created at most once per component
    // even under concurrent access.
    this.providesNewsServiceProvider = DoubleCheck.provider(NewsDataModule_ProvidesNewsServiceFactory.create(newsDataModule, provideRetrofitProvider));
    this.promotionsServiceProvider = DoubleCheck.provider(NewsDataModule_ProvideServiceFactory.create(newsDataModule, provideRetrofitProvider));
    this.newsRepositoryProvider = NewsRepository_Factory.create(providesNewsServiceProvider, promotionsServiceProvider);
    this.providesDealsServiceProvider = DoubleCheck.provider(DealDataModule_ProvidesDealsServiceFactory.create(dealDataModule, provideRetrofitProvider));
    this.dealsRepositoryProvider = DealsRepository_Factory.create(providesDealsServiceProvider);
    // SingleCheck also caches after the first get but uses no locking, so concurrent first calls
    // may each create a FlatService.
    this.flatServiceProvider = SingleCheck.provider(FlatDataModule_ProvidesDealsServiceFactory.create(flatDataModule, provideRetrofitProvider));
    // Assigned before the flats repository because FlatsRepository_Factory captures this
    // reference; the settings, additional-services and residential repositories reuse the same
    // adapter.
    this.provideCacheDataSourceProvider = new CacheDataSourceProvider(appProvider);
    this.flatsRepositoryProvider = FlatsRepository_Factory.create(flatServiceProvider, provideCacheDataSourceProvider);
    this.providesSettingsServiceProvider = SingleCheck.provider(SettingsDataModule_ProvidesSettingsServiceFactory.create(settingsDataModule, provideRetrofitProvider));
    // Must be set before Settings_Factory and PopularServicesMapper_Factory capture it below.
    this.provideContextProvider = new ContextProvider(appProvider);
    this.settingsProvider = Settings_Factory.create(provideContextProvider);
    // Unscoped, so each get builds a new SettingsRepository with its own Settings.
    this.settingsRepositoryProvider = SettingsRepository_Factory.create(providesSettingsServiceProvider, settingsProvider, provideCacheDataSourceProvider, (Provider) PushTokenRepositoryImpl_Factory.create());
    this.additionalServicesServiceProvider = SingleCheck.provider(AdditionalServicesDataModule_ProvideServiceFactory.create(provideRetrofitProvider));
    // Unlike the other repositories, this one is cached with SingleCheck, so consumers in this
    // component share one AdditionalServicesRepository.
    this.additionalServicesRepositoryProvider = SingleCheck.provider(AdditionalServicesRepository_Factory.create(additionalServicesServiceProvider, provideCacheDataSourceProvider, AdditionalServiceOrderRequestMapper_Factory.create()));
    this.provideResourcesProvider = new ResourcesProvider(appProvider);
    // DealMapper needs nothing here, so its factory is passed straight into the group mapper's
    // factory.
    this.dealsGroupMapperProvider = DealsGroupMapper_Factory.create(DealMapper_Factory.create());
    this.flatMapperProvider = FlatMapper_Factory.create(provideResourcesProvider);
    this.popularServicesMapperProvider = PopularServicesMapper_Factory.create(provideContextProvider);
    // MainPageMapper combines Resources with the news, deals-group, flat and popular-services
    // mappers; all of these are unscoped, so each MainPageMapper gets new sub-mappers.
    this.mainPageMapperProvider = MainPageMapper_Factory.create(provideResourcesProvider, NewsMapper_Factory.create(), dealsGroupMapperProvider, flatMapperProvider, popularServicesMapperProvider);
    this.errorHandlerProvider = new ErrorHandlerProvider(appProvider);
    this.provideAnalyticsTrackerProvider = new AnalyticsTrackerProvider(appProvider);
    this.mainAnalyticEventsProvider = MainAnalyticEvents_Factory.create(provideAnalyticsTrackerProvider);
    // Takes eight providers, all assigned above; AuthorizedMainViewModel is unscoped, so each get
    // yields a new view model.
    this.authorizedMainViewModelProvider = AuthorizedMainViewModel_Factory.create(newsRepositoryProvider, dealsRepositoryProvider, flatsRepositoryProvider, settingsRepositoryProvider, additionalServicesRepositoryProvider, mainPageMapperProvider, errorHandlerProvider, mainAnalyticEventsProvider);
    // Residential wiring feeds only the guest path, so it comes after the authorized view model
    // and before the guest mappers that depend on it.
    this.provideResidentialServiceProvider = DoubleCheck.provider(ResidentialDataModule_ProvideResidentialServiceFactory.create(residentialDataModule, provideRetrofitProvider));
    this.residentialRepositoryProvider = ResidentialRepository_Factory.create(provideResidentialServiceProvider, provideCacheDataSourceProvider);
    this.residentialBigItemMapperProvider = ResidentialBigItemMapper_Factory.create(provideResourcesProvider);
    this.guestMainPageMapperProvider = GuestMainPageMapper_Factory.create(provideResourcesProvider, NewsMapper_Factory.create(), PromotionMapper_Factory.create(), residentialBigItemMapperProvider);
    // Shares the news and settings repository providers, settingsProvider and errorHandlerProvider
    // with the authorized path.
    this.guestMainViewModelProvider = GuestMainViewModel_Factory.create(newsRepositoryProvider, settingsRepositoryProvider, residentialRepositoryProvider, guestMainPageMapperProvider, RegionMapper_Factory.create(), settingsProvider, errorHandlerProvider);
    // Both view model providers meet here: the module receives them as providers plus Settings.
    // DoubleCheck ensures that whichever MainViewModel the module returns is created only once per
    // component.
    this.provideViewModelProvider = DoubleCheck.provider(MainViewModelModule_ProvideViewModelFactory.create(mainViewModelModule, authorizedMainViewModelProvider, guestMainViewModelProvider, settingsProvider));
  }

  @Override
  public void inject(MainPageFragment mainPageFragment) {
    // The instance returned by the helper is discarded; only its side effects on the fragment
    // matter.
    injectMainPageFragment(mainPageFragment);
  }

  @Override
  public void inject(StoryActivity storyActivity) {
  }

  /**
   * Sets the SimpleMviFragment members first, then MainPageFragment's own Settings and router.
   * Each call creates a fresh factory, Settings and router but reuses the cached MainViewModel.
   */
  private MainPageFragment injectMainPageFragment(MainPageFragment instance) {
    SimpleMviFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfMainViewModel());
    // The tracker comes straight from AppProvider rather than through
    // provideAnalyticsTrackerProvider; a null result throws NullPointerException here.
    SimpleMviFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(
        appProvider.provideAnalyticsTracker()));
    MainPageFragment_MembersInjector.injectSettings(instance, settings());
    MainPageFragment_MembersInjector.injectRouter(instance, mainPageRouter());
    return instance;
  }

  public static final class Builder {
    private NewsDataModule newsDataModule;

    private DealDataModule dealDataModule;

    private FlatDataModule flatDataModule;

    private SettingsDataModule settingsDataModule;

    private ResidentialDataModule residentialDataModule;

    private MainViewModelModule mainViewModelModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder newsDataModule(NewsDataModule newsDataModule) {
      // Each setter rejects null with NullPointerException rather than letting build substitute a
      // default.
      this.newsDataModule = Preconditions.checkNotNull(newsDataModule);
      return this;
    }

    public Builder dealDataModule(DealDataModule dealDataModule) {
      this.dealDataModule = Preconditions.checkNotNull(dealDataModule);
      return this;
    }

    public Builder flatDataModule(FlatDataModule flatDataModule) {
      this.flatDataModule = Preconditions.checkNotNull(flatDataModule);
      return this;
    }

    public Builder settingsDataModule(SettingsDataModule settingsDataModule) {
      this.settingsDataModule = Preconditions.checkNotNull(settingsDataModule);
      return this;
    }

    public Builder residentialDataModule(ResidentialDataModule residentialDataModule) {
      this.residentialDataModule = Preconditions.checkNotNull(residentialDataModule);
      return this;
    }

    public Builder mainViewModelModule(MainViewModelModule mainViewModelModule) {
      this.mainViewModelModule = Preconditions.checkNotNull(mainViewModelModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder additionalServicesDataModule(
        AdditionalServicesDataModule additionalServicesDataModule) {
      // Null is still rejected even though the module is otherwise ignored, because the
      // additional-services factory above takes no module instance.
      Preconditions.checkNotNull(additionalServicesDataModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public MainComponent build() {
      // Unset modules fall back to defaults; for example, a builder given only appProvider builds
      // with six new modules.
      if (newsDataModule == null) {
        this.newsDataModule = new NewsDataModule();
      }
      if (dealDataModule == null) {
        this.dealDataModule = new DealDataModule();
      }
      if (flatDataModule == null) {
        this.flatDataModule = new FlatDataModule();
      }
      if (settingsDataModule == null) {
        this.settingsDataModule = new SettingsDataModule();
      }
      if (residentialDataModule == null) {
        this.residentialDataModule = new ResidentialDataModule();
      }
      if (mainViewModelModule == null) {
        this.mainViewModelModule = new MainViewModelModule();
      }
      // AppProvider has no default, so leaving it unset makes build throw IllegalStateException.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerMainComponent(newsDataModule, dealDataModule, flatDataModule, settingsDataModule, residentialDataModule, mainViewModelModule, appProvider);
    }
  }

  /**
   * Reads Retrofit from AppProvider on every get without caching; the memoizing service providers
   * call it only on their first creation.
   */
  private static final class RetrofitProvider implements Provider<Retrofit> {
    private final AppProvider appProvider;

    RetrofitProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Retrofit get() {
      // checkNotNullFromComponent turns a null from AppProvider into a NullPointerException at
      // lookup time.
      return Preconditions.checkNotNullFromComponent(appProvider.provideRetrofit());
    }
  }

  /**
   * Shared by the flats, settings, additional-services and residential repositories; each get asks
   * AppProvider again.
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

  /**
   * Feeds Settings_Factory and PopularServicesMapper_Factory; the outer settings method bypasses
   * this adapter and calls AppProvider directly.
   */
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

  /**
   * Feeds the flat, main-page, residential big item and guest main-page mappers.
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

  /**
   * Used by both view model factories, so a null handler fails with NullPointerException only when
   * a view model is built.
   */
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

  /**
   * Backs MainAnalyticEvents only; fragment injection reads the tracker from AppProvider directly.
   */
  private static final class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
    private final AppProvider appProvider;

    AnalyticsTrackerProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AnalyticsTracker get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker());
    }
  }
}
