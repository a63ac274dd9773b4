/*
 * Builds the application-wide object graph from three external dependencies: a network provider, a
 * main provider and a communication mediator. The Builder checks that all three are set, and the
 * constructor stores them and wires every Provider in initialize. Calls that pass through to the
 * providers return their values after a non-null check. Navigator accessors create a new
 * implementation on each call. Caches, analytics and the error handler sit behind DoubleCheck, so
 * each is built once on first request and then shared for the life of this component.
 */
package com.ralnevo.fenrevik.baseapp.di.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ralnevo.fenrevik.baseapp.App;
import com.ralnevo.fenrevik.baseapp.BaseAppNavigatorImpl;
import com.ralnevo.fenrevik.baseapp.analytics.DefaultAnalyticsTracker;
import com.ralnevo.fenrevik.baseapp.analytics.DefaultAnalyticsTracker_Factory;
import com.ralnevo.fenrevik.baseapp.analytics.FirebaseAnalyticsTrackerPlatform;
import com.ralnevo.fenrevik.baseapp.analytics.FirebaseAnalyticsTrackerPlatform_Factory;
import com.ralnevo.fenrevik.baseapp.analytics.SpecificAnalyticsModule;
import com.ralnevo.fenrevik.baseapp.analytics.SpecificAnalyticsModule_ProvideFirebaseAnalyticsFactory;
import com.ralnevo.fenrevik.baseapp.analytics.SpecificAnalyticsModule_ProvideFirebaseCrashlyticsFactory;
import com.ralnevo.fenrevik.baseapp.analytics.SpecificAnalyticsModule_ProvideTrackerFactory;
import com.ralnevo.fenrevik.baseapp.analytics.YandexAnalyticsTrackerPlatform_Factory;
import com.ralnevo.fenrevik.baseapp.analytics.YandexMetricaModule;
import com.ralnevo.fenrevik.baseapp.analytics.YandexMetricaModule_ProvideTrackerFactory;
import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.Settings_Factory;
import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.core.analytics.AnalyticsTrackerPlatform;
import com.ralnevo.fenrevik.core.cache.CacheCleaner;
import com.ralnevo.fenrevik.core.cache.CacheDataSource;
import com.ralnevo.fenrevik.core.cache.CacheDataSourceImpl;
import com.ralnevo.fenrevik.core.cache.CacheDataSourceImpl_Factory;
import com.ralnevo.fenrevik.core.cache.CacheManager;
import com.ralnevo.fenrevik.core.cache.FeatureCacheCleaner;
import com.ralnevo.fenrevik.core.di.provider.MainProvider;
import com.ralnevo.fenrevik.core.di.provider.NetworkProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.core.mediator.AppCommunicationMediator;
import com.ralnevo.fenrevik.core.navigator.AdditionalServiceNavigator;
import com.ralnevo.fenrevik.core.navigator.BaseAppNavigator;
import com.ralnevo.fenrevik.core.navigator.ChecklistNavigator;
import com.ralnevo.fenrevik.core.navigator.DealsNavigator;
import com.ralnevo.fenrevik.core.navigator.FlatNavigator;
import com.ralnevo.fenrevik.core.navigator.LoginNavigator;
import com.ralnevo.fenrevik.core.navigator.Navigator;
import com.ralnevo.fenrevik.core.navigator.NewsNavigator;
import com.ralnevo.fenrevik.core.navigator.PaymentNavigator;
import com.ralnevo.fenrevik.core.navigator.ResidentialComplexesNavigator;
import com.ralnevo.fenrevik.core.navigator.SearchNavigator;
import com.ralnevo.fenrevik.core.navigator.ServiceCompanyNavigator;
import com.ralnevo.fenrevik.core.navigator.SimpleWebPaymentNavigator;
import com.ralnevo.fenrevik.deals.router.DealsNavigatorImpl;
import com.ralnevo.fenrevik.flat.router.FlatNavigatorImpl;
import com.ralnevo.fenrevik.login.router.LoginNavigatorImpl;
import com.ralnevo.fenrevik.network.cache.CacheManagerImpl_Factory;
import com.ralnevo.fenrevik.network.cache.FeatureCacheCleanerImpl;
import com.ralnevo.fenrevik.network.cache.FeatureCacheCleanerImpl_Factory;
import com.ralnevo.fenrevik.network.errorhandler.ErrorHandlerImpl;
import com.ralnevo.fenrevik.network.errorhandler.ErrorHandlerImpl_Factory;
import com.ralnevo.fenrevik.news.routing.NewsNavigatorImpl;
import com.ralnevo.fenrevik.news.routing.NewsNavigatorImpl_Factory;
import com.ralnevo.fenrevik.pagecomplex.router.ResidentialComplexesNavigatorImpl;
import com.ralnevo.fenrevik.pagecomplex.router.ResidentialComplexesNavigatorImpl_Factory;
import com.ralnevo.fenrevik.payment.router.PaymentNavigatorImpl;
import com.ralnevo.fenrevik.search.router.SearchNavigatorImpl;
import com.ralnevo.fenrevik.servicecompany.router.ServiceCompanyNavigatorImpl;
import com.fenrevik.additional_services.router.AdditionalServiceNavigatorImpl;
import com.fenrevik.checklist.presentation.router.ChecklistNavigatorImpl_Factory;
import com.fenrevik.simple_web_payment.mediator.SimpleWebPaymentNavigatorImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies Retrofit, OkHttp and the Retrofit builder; each accessor delegates to it on every
   * call.
   */
  private final NetworkProvider networkProvider;

  /**
   * Supplies context, resources, preferences, base URL and API version. It is also read on every
   * get of ContextProvider.
   */
  private final MainProvider mainProvider;

  private final AppCommunicationMediator appCommunicationMediator;

  private final DaggerAppComponent appComponent = this;

  private Provider<FeatureCacheCleanerImpl> featureCacheCleanerImplProvider;

  /**
   * Cached CacheManager that the cache cleaner and the cache data source share, so both operate on
   * one manager instance.
   */
  private Provider<CacheManager> provideCacheMangerProvider;

  /**
   * Maps each navigator interface to the provider of its implementation, for lookup by class.
   */
  private Provider<Map<Class<? extends Navigator>, Provider<Navigator>>> mapOfClassOfAndProviderOfNavigatorProvider;

  private Provider<CacheCleaner> provideCacheCleanerProvider;

  private Provider<FeatureCacheCleaner> provideFeatureCacheCleanerProvider;

  private Provider<CacheDataSourceImpl> cacheDataSourceImplProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<AnalyticsTrackerPlatform> provideTrackerProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<FirebaseCrashlytics> provideFirebaseCrashlyticsProvider;

  private Provider<FirebaseAnalyticsTrackerPlatform> firebaseAnalyticsTrackerPlatformProvider;

  /**
   * Firebase-based tracker platform, as opposed to provideTrackerProvider, which comes from
   * YandexMetricaModule.
   */
  private Provider<AnalyticsTrackerPlatform> provideTrackerProvider2;

  private Provider<Set<AnalyticsTrackerPlatform>> setOfAnalyticsTrackerPlatformProvider;

  private Provider<DefaultAnalyticsTracker> defaultAnalyticsTrackerProvider;

  private Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

  private Provider<ErrorHandlerImpl> errorHandlerImplProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Settings> settingsProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  /**
   * The constructor is private, so instances are only made by Builder.build, which has already
   * rejected any missing dependency.
   */
  private DaggerAppComponent(NetworkProvider networkProviderParam, MainProvider mainProviderParam,
      AppCommunicationMediator appCommunicationMediatorParam) {
    this.networkProvider = networkProviderParam;
    this.mainProvider = mainProviderParam;
    this.appCommunicationMediator = appCommunicationMediatorParam;

    initialize(networkProviderParam, mainProviderParam, appCommunicationMediatorParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final NetworkProvider networkProviderParam,
      final MainProvider mainProviderParam,
      final AppCommunicationMediator appCommunicationMediatorParam) {
    // Holds three entries: checklist, residential complexes and news. The providers are not
    // wrapped in DoubleCheck, so nothing is cached here. This map is separate from
    // provideNewsNavigator and provideResidentialsNavigator, which construct their own objects
    // directly.
    this.mapOfClassOfAndProviderOfNavigatorProvider = MapProviderFactory.<Class<? extends Navigator>, Navigator>builder(3).put(ChecklistNavigator.class, (Provider) ChecklistNavigatorImpl_Factory.create()).put(ResidentialComplexesNavigator.class, (Provider) ResidentialComplexesNavigatorImpl_Factory.create()).put(NewsNavigator.class, (Provider) NewsNavigatorImpl_Factory.create()).build();

    // Providers must be assigned in dependency order, because each factory captures the Provider
    // reference it receives. Creating the cache manager provider after its users would hand them
    // null.
    this.provideCacheMangerProvider = DoubleCheck.provider((Provider) CacheManagerImpl_Factory.create());

    this.featureCacheCleanerImplProvider = FeatureCacheCleanerImpl_Factory.create(provideCacheMangerProvider);

    // The cleaner and feature-cleaner accessors wrap the same unscoped factory in two separate
    // DoubleCheck instances. As a result, each yields its own single FeatureCacheCleanerImpl, and
    // the two objects share the one cached CacheManager.
    this.provideCacheCleanerProvider = DoubleCheck.provider((Provider) featureCacheCleanerImplProvider);

    this.provideFeatureCacheCleanerProvider = DoubleCheck.provider((Provider) featureCacheCleanerImplProvider);

    this.cacheDataSourceImplProvider = CacheDataSourceImpl_Factory.create(provideCacheMangerProvider);

    this.provideCacheDataSourceProvider = DoubleCheck.provider((Provider) cacheDataSourceImplProvider);

    this.provideTrackerProvider = YandexMetricaModule_ProvideTrackerFactory.create(YandexAnalyticsTrackerPlatform_Factory.create());

    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(SpecificAnalyticsModule_ProvideFirebaseAnalyticsFactory.create());

    this.provideFirebaseCrashlyticsProvider = DoubleCheck.provider(SpecificAnalyticsModule_ProvideFirebaseCrashlyticsFactory.create());

    this.firebaseAnalyticsTrackerPlatformProvider = FirebaseAnalyticsTrackerPlatform_Factory.create(provideFirebaseAnalyticsProvider, provideFirebaseCrashlyticsProvider);

    this.provideTrackerProvider2 = SpecificAnalyticsModule_ProvideTrackerFactory.create(firebaseAnalyticsTrackerPlatformProvider);

    // The set holds two individual providers and no collection providers. Each get produces a set
    // containing the tracker platform from YandexMetricaModule and the Firebase one.
    this.setOfAnalyticsTrackerPlatformProvider = SetFactory.<AnalyticsTrackerPlatform>builder(2, 0).addProvider(provideTrackerProvider).addProvider(provideTrackerProvider2).build();

    this.defaultAnalyticsTrackerProvider = DefaultAnalyticsTracker_Factory.create(setOfAnalyticsTrackerPlatformProvider);

    // The tracker is built once, on the first get, from the set of both platforms. Every later
    // caller, the error handler included, receives that same DefaultAnalyticsTracker.
    this.provideAnalyticsTrackerProvider = DoubleCheck.provider((Provider) defaultAnalyticsTrackerProvider);

    // Reads the context from mainProvider on every get instead of caching it.
    this.provideContextProvider = new ContextProvider(mainProviderParam);

    // Unscoped, so each consumer that asks for Settings receives a fresh one.
    this.settingsProvider = Settings_Factory.create(provideContextProvider);

    this.errorHandlerImplProvider = ErrorHandlerImpl_Factory.create(provideContextProvider, settingsProvider, provideAnalyticsTrackerProvider);

    // The single ErrorHandler is created on the first errorHandler call. At that moment it gets
    // the context, a new Settings and the shared analytics tracker.
    this.provideErrorHandlerProvider = DoubleCheck.provider(ErrorHandlerModule_ProvideErrorHandlerFactory.create(errorHandlerImplProvider));
  }

  @Override
  public void inject(App app) {
  }

  @Override
  public Context provideContext() {
    // checkNotNullFromComponent throws a NullPointerException if the provider returns null, so
    // callers never receive null. The same guard applies to each pass-through accessor below.
    return Preconditions.checkNotNullFromComponent(mainProvider.provideContext());
  }

  @Override
  public Resources provideResources() {
    return Preconditions.checkNotNullFromComponent(mainProvider.provideResources());
  }

  @Override
  public SharedPreferences providePreferences() {
    return Preconditions.checkNotNullFromComponent(mainProvider.providePreferences());
  }

  @Override
  public HttpUrl provideHttpUrl() {
    return Preconditions.checkNotNullFromComponent(mainProvider.provideHttpUrl());
  }

  @Override
  public String provideApiVersion() {
    return Preconditions.checkNotNullFromComponent(mainProvider.provideApiVersion());
  }

  @Override
  public Retrofit provideRetrofit() {
    return Preconditions.checkNotNullFromComponent(networkProvider.provideRetrofit());
  }

  @Override
  public OkHttpClient provideOkHttp() {
    return Preconditions.checkNotNullFromComponent(networkProvider.provideOkHttp());
  }

  @Override
  public Retrofit.Builder retrofitBuilder() {
    return Preconditions.checkNotNullFromComponent(networkProvider.retrofitBuilder());
  }

  @Override
  public NewsNavigator provideNewsNavigator() {
    // Creates a new navigator on each call. This instance is independent of the NewsNavigator
    // entry in the navigators map.
    return new NewsNavigatorImpl();
  }

  @Override
  public DealsNavigator provideDealsNavigator() {
    return new DealsNavigatorImpl();
  }

  @Override
  public ServiceCompanyNavigator provideServiceCompanyNavigator() {
    return new ServiceCompanyNavigatorImpl();
  }

  @Override
  public FlatNavigator provideFlatNavigator() {
    return new FlatNavigatorImpl();
  }

  @Override
  public PaymentNavigator providePaymentNavigator() {
    return new PaymentNavigatorImpl();
  }

  @Override
  public LoginNavigator provideLoginNavigator() {
    return new LoginNavigatorImpl();
  }

  @Override
  public BaseAppNavigator provideBaseappNavigator() {
    return new BaseAppNavigatorImpl();
  }

  @Override
  public ResidentialComplexesNavigator provideResidentialsNavigator() {
    return new ResidentialComplexesNavigatorImpl();
  }

  @Override
  public SearchNavigator provideSearchNavigator() {
    return new SearchNavigatorImpl();
  }

  @Override
  public AdditionalServiceNavigator provideAdditionalServiceNavigator() {
    return new AdditionalServiceNavigatorImpl();
  }

  @Override
  public SimpleWebPaymentNavigator provideSimpleWebPaymentNavigator() {
    return new SimpleWebPaymentNavigatorImpl();
  }

  @Override
  public Provider<Map<Class<? extends Navigator>, Provider<Navigator>>> provideNavigatorsMap() {
    // Returns the provider itself, not a built map, so the caller decides when the map is
    // assembled.
    return mapOfClassOfAndProviderOfNavigatorProvider;
  }

  @Override
  public CacheCleaner provideCacheCleaner() {
    // Shares the cached instance with every caller of provideCacheCleaner, but not with
    // provideFeatureCacheCleaner, which has its own cache.
    return provideCacheCleanerProvider.get();
  }

  @Override
  public FeatureCacheCleaner provideFeatureCacheCleaner() {
    return provideFeatureCacheCleanerProvider.get();
  }

  @Override
  public CacheDataSource provideCacheDataSource() {
    return provideCacheDataSourceProvider.get();
  }

  @Override
  public AnalyticsTracker provideAnalyticsTracker() {
    return provideAnalyticsTrackerProvider.get();
  }

  @Override
  public AppCommunicationMediator provideAppCommunicationMediator() {
    // Returns the exact object given to the builder, with no wrapping and no per-call lookup.
    return appCommunicationMediator;
  }

  @Override
  public ErrorHandler errorHandler() {
    return provideErrorHandlerProvider.get();
  }

  public static final class Builder {
    private NetworkProvider networkProvider;

    private MainProvider mainProvider;

    private AppCommunicationMediator appCommunicationMediator;

    private Builder() {
    }

    /**
     * The module argument is only checked for null and is never stored. The graph gets its
     * analytics and error handler bindings from static factory methods, so passing a module
     * changes nothing.
     */
    @Deprecated
    public Builder yandexMetricaModule(YandexMetricaModule yandexMetricaModule) {
      Preconditions.checkNotNull(yandexMetricaModule);
      return this;
    }

    @Deprecated
    public Builder specificAnalyticsModule(SpecificAnalyticsModule specificAnalyticsModule) {
      Preconditions.checkNotNull(specificAnalyticsModule);
      return this;
    }

    @Deprecated
    public Builder errorHandlerModule(ErrorHandlerModule errorHandlerModule) {
      Preconditions.checkNotNull(errorHandlerModule);
      return this;
    }

    public Builder networkProvider(NetworkProvider networkProvider) {
      // Null is rejected immediately with a NullPointerException, so build can only fail when a
      // setter was never called.
      this.networkProvider = Preconditions.checkNotNull(networkProvider);
      return this;
    }

    public Builder mainProvider(MainProvider mainProvider) {
      this.mainProvider = Preconditions.checkNotNull(mainProvider);
      return this;
    }

    public Builder appCommunicationMediator(AppCommunicationMediator appCommunicationMediator) {
      this.appCommunicationMediator = Preconditions.checkNotNull(appCommunicationMediator);
      return this;
    }

    /**
     * Each required dependency is checked in turn, and the first unset one causes an
     * IllegalStateException naming its class. For example, omitting mainProvider fails on the
     * second check even when the mediator is set.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(networkProvider, NetworkProvider.class);
      Preconditions.checkBuilderRequirement(mainProvider, MainProvider.class);
      Preconditions.checkBuilderRequirement(appCommunicationMediator, AppCommunicationMediator.class);
      return new DaggerAppComponent(networkProvider, mainProvider, appCommunicationMediator);
    }
  }

  /**
   * Adapts MainProvider's context accessor to a Provider, so factories such as Settings_Factory
   * can pull the context lazily.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final MainProvider mainProvider;

    ContextProvider(MainProvider mainProvider) {
      this.mainProvider = mainProvider;
    }

    @Override
    public Context get() {
      // Applies the same non-null check as provideContext, so a null context surfaces as a
      // NullPointerException when a dependent object is first built.
      return Preconditions.checkNotNullFromComponent(mainProvider.provideContext());
    }
  }
}
