/*
 * Wires the news feature's object graph. The supplied modules and an AppProvider become a chain of
 * providers running from Retrofit through the news, promotions and flat services and their
 * repositories to three view models. The component then fills the analytics tracker, router and
 * view-model factory of the news, my-news and promotions fragments. The Builder must be given an
 * AppProvider, while absent modules are default-constructed. All providers are set up once in the
 * constructor and later only read by the inject calls, so one component instance shares its cached
 * services across every fragment it injects.
 */
package com.ralnevo.fenrevik.news.di;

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
import com.ralnevo.fenrevik.basepresentation.PromotionMapper_Factory;
import com.ralnevo.fenrevik.core.cache.CacheDataSource;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.news.presentation.mynews.fragment.MyNewsFragment;
import com.ralnevo.fenrevik.news.presentation.mynews.fragment.MyNewsFragment_MembersInjector;
import com.ralnevo.fenrevik.news.presentation.mynews.mapper.MyNewsMapper_Factory;
import com.ralnevo.fenrevik.news.presentation.mynews.viewmodel.MyNewsViewModel;
import com.ralnevo.fenrevik.news.presentation.mynews.viewmodel.MyNewsViewModel_Factory;
import com.ralnevo.fenrevik.news.presentation.news.fragment.NewsFragment;
import com.ralnevo.fenrevik.news.presentation.news.fragment.NewsFragment_MembersInjector;
import com.ralnevo.fenrevik.news.presentation.news.viewmodel.NewsViewModel;
import com.ralnevo.fenrevik.news.presentation.news.viewmodel.NewsViewModel_Factory;
import com.ralnevo.fenrevik.news.presentation.promotions.fragment.PromotionsFragment;
import com.ralnevo.fenrevik.news.presentation.promotions.fragment.PromotionsFragment_MembersInjector;
import com.ralnevo.fenrevik.news.presentation.promotions.viewmodel.PromotionsListViewModel;
import com.ralnevo.fenrevik.news.presentation.promotions.viewmodel.PromotionsListViewModel_Factory;
import com.ralnevo.fenrevik.news.routing.MyNewsRouter;
import com.ralnevo.fenrevik.news.routing.NewsRouter;
import com.ralnevo.fenrevik.news.routing.PromotionsRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerNewsComponent implements NewsComponent {
  private final DaggerNewsComponent newsComponent = this;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<NewsService> providesNewsServiceProvider;

  private Provider<PromotionsService> provideServiceProvider;

  private Provider<NewsRepository> newsRepositoryProvider;

  private Provider<NewsViewModel> newsViewModelProvider;

  private Provider<String> provideIdProvider;

  private Provider<FlatService> providesDealsServiceProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<FlatsRepository> flatsRepositoryProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<MyNewsViewModel> myNewsViewModelProvider;

  private Provider<PromotionsListViewModel> promotionsListViewModelProvider;

  /**
   * Kept beyond initialization because the fragment injectors ask it directly for the analytics
   * tracker on each inject call.
   */
  private final AppProvider appProvider;

  /**
   * Reached only through Builder.build(), which ensures none of the four arguments is null.
   */
  private DaggerNewsComponent(FlatDataModule flatDataModuleParam,
      NewsDataModule newsDataModuleParam, IdShareDataModule idShareDataModuleParam,
      AppProvider appProviderParam) {
    this.appProvider = appProviderParam;
    // Provider fields must be assigned here, before any inject call, since the fragment injection
    // methods read them without checks.
    initialize(flatDataModuleParam, newsDataModuleParam, idShareDataModuleParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A fresh ViewModelFactory is built on each call around the same provider. Each injected
   * fragment therefore gets its own factory, while view model creation still goes through
   * newsViewModelProvider.
   */
  private ViewModelFactory<NewsViewModel> viewModelFactoryOfNewsViewModel() {
    return new ViewModelFactory<NewsViewModel>(newsViewModelProvider);
  }

  private ViewModelFactory<MyNewsViewModel> viewModelFactoryOfMyNewsViewModel() {
    return new ViewModelFactory<MyNewsViewModel>(myNewsViewModelProvider);
  }

  private ViewModelFactory<PromotionsListViewModel> viewModelFactoryOfPromotionsListViewModel() {
    return new ViewModelFactory<PromotionsListViewModel>(promotionsListViewModelProvider);
  }

  /**
   * Order matters because each provider is built from ones assigned earlier in this method. For
   * example, the news repository needs both news-side services, and the view models need the
   * repository and the error handler. Moving a line above its inputs would pass a null provider.
   */
  private void initialize(final FlatDataModule flatDataModuleParam,
      final NewsDataModule newsDataModuleParam,
      final IdShareDataModule idShareDataModuleParam, final AppProvider appProviderParam) {
    this.provideRetrofitProvider = new RetrofitProvider(appProviderParam);
    // DoubleCheck memoizes the first result with locking, so one NewsService exists per component.
    // The same holds for the PromotionsService on the next line, and both are created from the
    // same Retrofit provider.
    this.providesNewsServiceProvider = DoubleCheck.provider(NewsDataModule_ProvidesNewsServiceFactory.create(newsDataModuleParam, provideRetrofitProvider));
    this.provideServiceProvider = DoubleCheck.provider(NewsDataModule_ProvideServiceFactory.create(newsDataModuleParam, provideRetrofitProvider));
    // Left unscoped, so each get() makes a new NewsRepository that wraps the cached services. The
    // news and promotions view models therefore never share a repository instance.
    this.newsRepositoryProvider = NewsRepository_Factory.create(providesNewsServiceProvider, provideServiceProvider);
    // Shared by all three view model factories; the ErrorHandler itself is fetched from the
    // AppProvider on every request.
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    this.newsViewModelProvider = NewsViewModel_Factory.create(newsRepositoryProvider, errorHandlerProvider);
    // Also unscoped, so the id is requested from the module each time a MyNewsViewModel is built.
    this.provideIdProvider = IdShareDataModule_ProvideIdFactory.create(idShareDataModuleParam);
    // SingleCheck caches without locking. Under concurrent first access the flat service may
    // therefore be created more than once, unlike the news services above.
    this.providesDealsServiceProvider = SingleCheck.provider(FlatDataModule_ProvidesDealsServiceFactory.create(flatDataModuleParam, provideRetrofitProvider));
    this.provideCacheDataSourceProvider = new CacheDataSourceProvider(appProviderParam);
    this.flatsRepositoryProvider = FlatsRepository_Factory.create(providesDealsServiceProvider, provideCacheDataSourceProvider);
    // The mapper factories take no inputs, so they can be created inline here.
    this.myNewsViewModelProvider = MyNewsViewModel_Factory.create(provideIdProvider, flatsRepositoryProvider, MyNewsMapper_Factory.create(), errorHandlerProvider);
    this.promotionsListViewModelProvider = PromotionsListViewModel_Factory.create(newsRepositoryProvider, PromotionMapper_Factory.create(), errorHandlerProvider);
  }

  @Override
  public void inject(NewsFragment activity) {
    injectNewsFragment(activity);
  }

  @Override
  public void inject(MyNewsFragment fragment) {
    injectMyNewsFragment(fragment);
  }

  @Override
  public void inject(PromotionsFragment fragment) {
    injectPromotionsFragment(fragment);
  }

  /**
   * The three injectors follow one pattern: they set the analytics tracker from AppProvider, a
   * newly constructed router and a new view-model factory into the instance, then return it.
   */
  private NewsFragment injectNewsFragment(NewsFragment instance) {
    // checkNotNullFromComponent throws a NullPointerException when the AppProvider returns null,
    // so a missing tracker fails at injection time rather than later inside the fragment.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    NewsFragment_MembersInjector.injectRouter(instance, new NewsRouter());
    NewsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfNewsViewModel());
    return instance;
  }

  private MyNewsFragment injectMyNewsFragment(MyNewsFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    MyNewsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfMyNewsViewModel());
    MyNewsFragment_MembersInjector.injectRouter(instance, new MyNewsRouter());
    return instance;
  }

  private PromotionsFragment injectPromotionsFragment(PromotionsFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    PromotionsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfPromotionsListViewModel());
    PromotionsFragment_MembersInjector.injectRouter(instance, new PromotionsRouter());
    return instance;
  }

  public static final class Builder {
    private FlatDataModule flatDataModule;

    private NewsDataModule newsDataModule;

    private IdShareDataModule idShareDataModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder flatDataModule(FlatDataModule flatDataModule) {
      this.flatDataModule = Preconditions.checkNotNull(flatDataModule);
      return this;
    }

    public Builder newsDataModule(NewsDataModule newsDataModule) {
      this.newsDataModule = Preconditions.checkNotNull(newsDataModule);
      return this;
    }

    public Builder idShareDataModule(IdShareDataModule idShareDataModule) {
      this.idShareDataModule = Preconditions.checkNotNull(idShareDataModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Modules not set by the caller default to new instances, but AppProvider has no default.
     * checkBuilderRequirement throws IllegalStateException when it was never supplied.
     */
    public NewsComponent build() {
      if (flatDataModule == null) {
        this.flatDataModule = new FlatDataModule();
      }
      if (newsDataModule == null) {
        this.newsDataModule = new NewsDataModule();
      }
      if (idShareDataModule == null) {
        this.idShareDataModule = new IdShareDataModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerNewsComponent(flatDataModule, newsDataModule, idShareDataModule, appProvider);
    }
  }

  /**
   * Does no caching of its own: every get() goes back to the AppProvider. Reuse of the
   * Retrofit-built services comes from the DoubleCheck and SingleCheck wrappers in initialize.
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
   * Passed unscoped to FlatsRepository_Factory, so each new flats repository reads the cache data
   * source from the AppProvider again.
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

  private static final class ErrorHandlerProvider implements Provider<ErrorHandler> {
    private final AppProvider appProvider;

    ErrorHandlerProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public ErrorHandler get() {
      // A null result raises a NullPointerException at the moment a view model factory asks for
      // the handler, not when the component is built.
      return Preconditions.checkNotNullFromComponent(appProvider.errorHandler());
    }
  }
}
