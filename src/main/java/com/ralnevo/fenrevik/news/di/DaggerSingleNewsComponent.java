/*
 * Wires the single news, personal news and single promotion screens. The builder collects an
 * app-wide provider plus an optional id and Uri. The constructor chains providers from Retrofit
 * through services and repositories up to view models, and each inject call fills one fragment's
 * fields. Retrofit, the error handler and the cache source are fetched from the AppProvider on
 * demand, while the news, promotion and flat services are cached per component. The id and Uri
 * reach all three view models, so each component carries one fixed id and Uri.
 */
package com.ralnevo.fenrevik.news.di;

import android.net.Uri;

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
import com.ralnevo.fenrevik.core.cache.CacheDataSource;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.news.presentation.mynews.fragment.MySingleNewsFragment;
import com.ralnevo.fenrevik.news.presentation.mynews.fragment.MySingleNewsFragment_MembersInjector;
import com.ralnevo.fenrevik.news.presentation.mynews.viewmodel.MySingleNewsViewModel;
import com.ralnevo.fenrevik.news.presentation.mynews.viewmodel.MySingleNewsViewModel_Factory;
import com.ralnevo.fenrevik.news.presentation.news.fragment.SingleNewsFragment;
import com.ralnevo.fenrevik.news.presentation.news.fragment.SingleNewsFragment_MembersInjector;
import com.ralnevo.fenrevik.news.presentation.news.viewmodel.SingleNewsViewModel;
import com.ralnevo.fenrevik.news.presentation.news.viewmodel.SingleNewsViewModel_Factory;
import com.ralnevo.fenrevik.news.presentation.promotions.fragment.SinglePromotionFragment;
import com.ralnevo.fenrevik.news.presentation.promotions.fragment.SinglePromotionFragment_MembersInjector;
import com.ralnevo.fenrevik.news.presentation.promotions.viewmodel.SinglePromotionViewModel;
import com.ralnevo.fenrevik.news.presentation.promotions.viewmodel.SinglePromotionViewModel_Factory;
import com.ralnevo.fenrevik.news.routing.MyNewsRouter;
import com.ralnevo.fenrevik.news.routing.NewsRouter;
import com.ralnevo.fenrevik.news.routing.PromotionsRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class DaggerSingleNewsComponent implements SingleNewsComponent {
  /**
   * Holds the builder's id as given, possibly null, and is shared by all three view model
   * factories.
   */
  private Provider<String> setIdProvider;

  private Provider<Uri> setUriProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Wrapped in DoubleCheck, so the news service is created once per component and reused
   * thread-safely by every repository built from it.
   */
  private Provider<NewsService> providesNewsServiceProvider;

  /**
   * Cached the same way as the news service, from the same module and Retrofit provider.
   */
  private Provider<PromotionsService> provideServiceProvider;

  /**
   * Not cached, so each get builds a new repository, though all of them share the two cached
   * services. Both the single news and promotion view models draw from it.
   */
  private Provider<NewsRepository> newsRepositoryProvider;

  private Provider<SingleNewsViewModel> singleNewsViewModelProvider;

  private Provider<FlatService> providesDealsServiceProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<FlatsRepository> flatsRepositoryProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<MySingleNewsViewModel> mySingleNewsViewModelProvider;

  private Provider<SinglePromotionViewModel> singlePromotionViewModelProvider;

  private final DaggerSingleNewsComponent singleNewsComponent = this;

  /**
   * Kept outside initialize because each fragment injection asks it again for the analytics
   * tracker.
   */
  private final AppProvider appProvider;

  private DaggerSingleNewsComponent(FlatDataModule flatDataModuleParam,
      NewsDataModule newsDataModuleParam, AppProvider appProviderParam, String setIdParam,
      Uri setUriParam) {
    appProvider = appProviderParam;
    initialize(flatDataModuleParam, newsDataModuleParam, appProviderParam, setIdParam, setUriParam);
  }

  public static SingleNewsComponent.Builder builder() {
    return new DaggerSingleNewsComponent.Builder();
  }

  /**
   * Each call wraps the same view model provider in a new factory, so nothing is cached here
   * between injections.
   */
  @SuppressWarnings("unchecked")
  private ViewModelFactory<SingleNewsViewModel> viewModelFactoryOfSingleNewsViewModel() {
    return new ViewModelFactory<SingleNewsViewModel>(singleNewsViewModelProvider);
  }

  @SuppressWarnings("unchecked")
  private ViewModelFactory<MySingleNewsViewModel> viewModelFactoryOfMySingleNewsViewModel() {
    return new ViewModelFactory<MySingleNewsViewModel>(mySingleNewsViewModelProvider);
  }

  @SuppressWarnings("unchecked")
  private ViewModelFactory<SinglePromotionViewModel> viewModelFactoryOfSinglePromotionViewModel() {
    return new ViewModelFactory<SinglePromotionViewModel>(singlePromotionViewModelProvider);
  }

  /**
   * Order matters here: each factory captures the provider fields passed to it at the moment it is
   * created, so a provider must be assigned before any line that uses it. For example, moving the
   * error handler assignment below the view model lines would hand those factories null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final FlatDataModule flatDataModuleParam,
      final NewsDataModule newsDataModuleParam, final AppProvider appProviderParam,
      final String setIdParam, final Uri setUriParam) {
    // createNullable accepts a missing id or Uri, so the view models receive null when the
    // matching builder setter was skipped.
    this.setIdProvider = InstanceFactory.createNullable(setIdParam);
    this.setUriProvider = InstanceFactory.createNullable(setUriParam);
    // Delegates to AppProvider on each get with no caching; the service providers below cache what
    // they build from it.
    this.provideRetrofitProvider = new AppProviderRetrofit(appProviderParam);
    this.providesNewsServiceProvider = DoubleCheck.provider(NewsDataModule_ProvidesNewsServiceFactory.create(newsDataModuleParam, provideRetrofitProvider));
    this.provideServiceProvider = DoubleCheck.provider(NewsDataModule_ProvideServiceFactory.create(newsDataModuleParam, provideRetrofitProvider));
    this.newsRepositoryProvider = NewsRepository_Factory.create(providesNewsServiceProvider, provideServiceProvider);
    this.errorHandlerProvider = new AppProviderErrorHandler(appProviderParam);
    this.singleNewsViewModelProvider = SingleNewsViewModel_Factory.create(setIdProvider, setUriProvider, newsRepositoryProvider, errorHandlerProvider);
    // SingleCheck also caches the flat service, but without locking, so concurrent first calls may
    // create it more than once.
    this.providesDealsServiceProvider = SingleCheck.provider(FlatDataModule_ProvidesDealsServiceFactory.create(flatDataModuleParam, provideRetrofitProvider));
    this.provideCacheDataSourceProvider = new AppProviderCacheDataSource(appProviderParam);
    this.flatsRepositoryProvider = FlatsRepository_Factory.create(providesDealsServiceProvider, provideCacheDataSourceProvider);
    // Personal news reads through the flat repository instead of the news one, with the same id,
    // Uri and error handler.
    this.mySingleNewsViewModelProvider = MySingleNewsViewModel_Factory.create(setIdProvider, setUriProvider, flatsRepositoryProvider, errorHandlerProvider);
    this.singlePromotionViewModelProvider = SinglePromotionViewModel_Factory.create(setIdProvider, setUriProvider, newsRepositoryProvider, errorHandlerProvider);
  }

  @Override
  public void inject(SingleNewsFragment activity) {
    injectSingleNewsFragment(activity);
  }

  @Override
  public void inject(MySingleNewsFragment fragment) {
    injectMySingleNewsFragment(fragment);
  }

  @Override
  public void inject(SinglePromotionFragment fragment) {
    injectSinglePromotionFragment(fragment);
  }

  /**
   * Sets the inherited analytics tracker first, then a new router and a new view model factory. A
   * null tracker from AppProvider throws NullPointerException before either of the others is set.
   */
  private SingleNewsFragment injectSingleNewsFragment(SingleNewsFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    SingleNewsFragment_MembersInjector.injectNewsRouter(instance, new NewsRouter());
    SingleNewsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfSingleNewsViewModel());
    return instance;
  }

  /**
   * Same steps as the single news injector, with MyNewsRouter and a view model backed by the flat
   * repository.
   */
  private MySingleNewsFragment injectMySingleNewsFragment(MySingleNewsFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    MySingleNewsFragment_MembersInjector.injectNewsRouter(instance, new MyNewsRouter());
    MySingleNewsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfMySingleNewsViewModel());
    return instance;
  }

  /**
   * Same steps again, with a PromotionsRouter and a view model that shares the news repository
   * provider.
   */
  private SinglePromotionFragment injectSinglePromotionFragment(SinglePromotionFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    SinglePromotionFragment_MembersInjector.injectRouter(instance, new PromotionsRouter());
    SinglePromotionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfSinglePromotionViewModel());
    return instance;
  }

  /**
   * Collects inputs for one component. Setters return this for chaining and may be called
   * repeatedly, with the last value winning.
   */
  private static final class Builder implements SingleNewsComponent.Builder {
    private AppProvider appProvider;

    private String setId;

    private Uri setUri;

    private Builder() {
    }

    @Override
    public DaggerSingleNewsComponent.Builder appProvider(AppProvider appProvider) {
      // Rejects null at once with NullPointerException, unlike the id and Uri setters, which
      // accept it.
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    @Override
    public DaggerSingleNewsComponent.Builder setId(String setId) {
      this.setId = setId;
      return this;
    }

    @Override
    public DaggerSingleNewsComponent.Builder setUri(Uri setUri) {
      this.setUri = setUri;
      return this;
    }

    @Override
    public SingleNewsComponent build() {
      // Throws IllegalStateException if appProvider was never set; the id and Uri are optional.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      // Fresh module instances on each build, so cached services are never shared between
      // components.
      return new DaggerSingleNewsComponent(new FlatDataModule(), new NewsDataModule(), appProvider, setId, setUri);
    }
  }

  /**
   * Adapts AppProvider.errorHandler to Provider, querying it again on each get and throwing
   * NullPointerException on a null result. The two classes below follow the same pattern for the
   * cache source and Retrofit.
   */
  private static final class AppProviderErrorHandler implements Provider<ErrorHandler> {
    private final AppProvider appProvider;

    AppProviderErrorHandler(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public ErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appProvider.errorHandler());
    }
  }

  private static final class AppProviderCacheDataSource implements Provider<CacheDataSource> {
    private final AppProvider appProvider;

    AppProviderCacheDataSource(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public CacheDataSource get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideCacheDataSource());
    }
  }

  private static final class AppProviderRetrofit implements Provider<Retrofit> {
    private final AppProvider appProvider;

    AppProviderRetrofit(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRetrofit());
    }
  }
}
