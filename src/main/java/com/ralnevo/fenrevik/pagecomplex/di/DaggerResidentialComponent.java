/*
 * Wires the residential details screen with Dagger for one complex id. The Factory checks the
 * AppProvider and the id, creates fresh news and residential data modules, and initialize() links
 * providers into a ResidentialDetailsViewModel provider. One Retrofit provider feeds three cached
 * services (residential, news and promotions), which feed two repositories. The view model factory
 * combines those repositories with the id, a details mapper built on a news mapper, the error
 * handler and analytics events. inject() then sets the fragment's tracker, settings, router and
 * view model factory, reading the AppProvider directly for the parts built per injection.
 */
package com.ralnevo.fenrevik.pagecomplex.di;

import android.content.res.Resources;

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
import com.ralnevo.fenrevik.basepresentation.NewsMapper_Factory;
import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.core.cache.CacheDataSource;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.pagecomplex.analytics.ResidentialAnalyticEvents;
import com.ralnevo.fenrevik.pagecomplex.analytics.ResidentialAnalyticEvents_Factory;
import com.ralnevo.fenrevik.pagecomplex.presentation.fragment.ResidentialDetailsFragment;
import com.ralnevo.fenrevik.pagecomplex.presentation.fragment.ResidentialDetailsFragment_MembersInjector;
import com.ralnevo.fenrevik.pagecomplex.presentation.mapper.ResidentialDetailsMapper;
import com.ralnevo.fenrevik.pagecomplex.presentation.mapper.ResidentialDetailsMapper_Factory;
import com.ralnevo.fenrevik.pagecomplex.presentation.viewmodel.ResidentialDetailsViewModel;
import com.ralnevo.fenrevik.pagecomplex.presentation.viewmodel.ResidentialDetailsViewModel_Factory;
import com.ralnevo.fenrevik.pagecomplex.router.ResidentialDetailsRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerResidentialComponent implements ResidentialComponent {
  private final DaggerResidentialComponent residentialComponent = this;

  /**
   * Holds the complex id from Factory.create; the view model factory receives it through this
   * provider.
   */
  private Provider<String> idProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ResidentialService> provideResidentialServiceProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<ResidentialRepository> residentialRepositoryProvider;

  private Provider<NewsService> providesNewsServiceProvider;

  private Provider<PromotionsService> provideServiceProvider;

  private Provider<NewsRepository> newsRepositoryProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<ResidentialDetailsMapper> residentialDetailsMapperProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

  private Provider<ResidentialAnalyticEvents> residentialAnalyticEventsProvider;

  private Provider<ResidentialDetailsViewModel> residentialDetailsViewModelProvider;

  /**
   * Used by settings(), the router and inject(), all of which run after construction.
   */
  private final AppProvider appProvider;

  private DaggerResidentialComponent(NewsDataModule newsDataModuleParam,
      ResidentialDataModule residentialDataModuleParam, AppProvider appProviderParam,
      String idParam) {
    this.appProvider = appProviderParam;
    initialize(newsDataModuleParam, residentialDataModuleParam, appProviderParam, idParam);
  }

  public static ResidentialComponent.Factory factory() {
    return new Factory();
  }

  private Settings settings() {
    // A new Settings wrapping the app context is built on every injection and is not shared
    // between fragments.
    return new Settings(Preconditions.checkNotNullFromComponent(appProvider.provideContext()));
  }

  private ResidentialDetailsRouter residentialDetailsRouter() {
    // All three navigators are required; a null from any of them makes checkNotNullFromComponent
    // throw before the router is built.
    return new ResidentialDetailsRouter(Preconditions.checkNotNullFromComponent(appProvider.provideNewsNavigator()), Preconditions.checkNotNullFromComponent(appProvider.providePaymentNavigator()), Preconditions.checkNotNullFromComponent(appProvider.provideSearchNavigator()));
  }

  private ViewModelFactory<ResidentialDetailsViewModel> viewModelFactoryOfResidentialDetailsViewModel(
      ) {
    // Each injection gets its own ViewModelFactory, all backed by the single view model provider
    // field.
    return new ViewModelFactory<ResidentialDetailsViewModel>(residentialDetailsViewModelProvider);
  }

  /**
   * Order follows dependencies: every factory captures the provider objects passed to create.
   * Retrofit, the services and the repositories must therefore be assigned before the view model
   * factory that consumes them, or it would hold nulls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final NewsDataModule newsDataModuleParam,
      final ResidentialDataModule residentialDataModuleParam, final AppProvider appProviderParam,
      final String idParam) {
    this.idProvider = InstanceFactory.create(idParam);
    this.provideRetrofitProvider = new RetrofitProvider(appProviderParam);
    // DoubleCheck keeps one ResidentialService per component, built on the first get() from the
    // shared Retrofit provider.
    this.provideResidentialServiceProvider = DoubleCheck.provider(ResidentialDataModule_ProvideResidentialServiceFactory.create(residentialDataModuleParam, provideRetrofitProvider));
    this.provideCacheDataSourceProvider = new CacheDataSourceProvider(appProviderParam);
    this.residentialRepositoryProvider = ResidentialRepository_Factory.create(provideResidentialServiceProvider, provideCacheDataSourceProvider);
    // The news and promotions services are cached separately in the same way, so Retrofit is asked
    // for at most three times per component, once per service.
    this.providesNewsServiceProvider = DoubleCheck.provider(NewsDataModule_ProvidesNewsServiceFactory.create(newsDataModuleParam, provideRetrofitProvider));
    this.provideServiceProvider = DoubleCheck.provider(NewsDataModule_ProvideServiceFactory.create(newsDataModuleParam, provideRetrofitProvider));
    // Unscoped, so each get() builds a new NewsRepository over the two cached services.
    this.newsRepositoryProvider = NewsRepository_Factory.create(providesNewsServiceProvider, provideServiceProvider);
    this.provideResourcesProvider = new ResourcesProvider(appProviderParam);
    // NewsMapper_Factory.create() takes no dependencies, so the details mapper gets its news
    // mapper without touching the AppProvider.
    this.residentialDetailsMapperProvider = ResidentialDetailsMapper_Factory.create(provideResourcesProvider, NewsMapper_Factory.create());
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    this.provideAnalyticsTrackerProvider = new AnalyticsTrackerProvider(appProviderParam);
    // Each events object wraps the tracker from this provider; the fragment's own tracker is
    // fetched separately in injectResidentialDetailsFragment.
    this.residentialAnalyticEventsProvider = ResidentialAnalyticEvents_Factory.create(provideAnalyticsTrackerProvider);
    // Passes six dependencies in the order the view model factory takes them: id, both
    // repositories, mapper, error handler and analytics events.
    this.residentialDetailsViewModelProvider = ResidentialDetailsViewModel_Factory.create(idProvider, residentialRepositoryProvider, newsRepositoryProvider, residentialDetailsMapperProvider, errorHandlerProvider, residentialAnalyticEventsProvider);
  }

  @Override
  public void inject(ResidentialDetailsFragment fragment) {
    injectResidentialDetailsFragment(fragment);
  }

  private ResidentialDetailsFragment injectResidentialDetailsFragment(
      ResidentialDetailsFragment instance) {
    // The tracker goes into the SimpleFragment base field; the other three are
    // ResidentialDetailsFragment fields, each freshly built for this instance.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    ResidentialDetailsFragment_MembersInjector.injectSettings(instance, settings());
    ResidentialDetailsFragment_MembersInjector.injectRouter(instance, residentialDetailsRouter());
    ResidentialDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfResidentialDetailsViewModel());
    return instance;
  }

  private static final class Factory implements ResidentialComponent.Factory {
    @Override
    public ResidentialComponent create(AppProvider appProvider, String id) {
      Preconditions.checkNotNull(appProvider);
      // A null id is rejected here, before InstanceFactory wraps it.
      Preconditions.checkNotNull(id);
      // Both data modules are new per component, so the three cached services are never shared
      // between two details components.
      return new DaggerResidentialComponent(new NewsDataModule(), new ResidentialDataModule(), appProvider, id);
    }
  }

  /**
   * Like the other nested providers, this one calls the AppProvider on every get() without caching
   * and throws a NullPointerException if the result is null.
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
   * Shared by all three service factories; because each is wrapped in DoubleCheck, this get() runs
   * once per service.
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

  /**
   * Only the details mapper reads resources, once for each mapper built.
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
   * Gives the view model factory a new AppProvider lookup for each view model.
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
   * Feeds ResidentialAnalyticEvents_Factory; inject() calls appProvider directly instead of using
   * this provider.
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
