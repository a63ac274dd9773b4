/*
 * Wires the loyalty program card screen: a builder collects a LoyaltyProgramModule and an
 * AppProvider, and the component turns them into a chain of providers ending in
 * LoyaltyProgramCardViewModel. App-level objects (Retrofit, cache source, error handler, analytics
 * tracker) are pulled from AppProvider on demand through small adapter providers, each rejecting a
 * null result. The service and repository are cached with SingleCheck so view models made by this
 * component share one repository, while analytics events and view models are rebuilt per request.
 * inject fills a LoyaltyProgramCardFragment with its tracker, router and view model factory.
 */
package com.fenrevik.loyalty_program.di;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.core.cache.CacheDataSource;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.fenrevik.loyalty_program.analytics.LoyaltyProgramCardAnalyticEvents;
import com.fenrevik.loyalty_program.analytics.LoyaltyProgramCardAnalyticEvents_Factory;
import com.fenrevik.loyalty_program.data.repository.LoyaltyProgramRepository;
import com.fenrevik.loyalty_program.data.repository.LoyaltyProgramRepository_Factory;
import com.fenrevik.loyalty_program.data.service.LoyaltyProgramService;
import com.fenrevik.loyalty_program.presentation.fragment.LoyaltyProgramCardFragment;
import com.fenrevik.loyalty_program.presentation.fragment.LoyaltyProgramCardFragment_MembersInjector;
import com.fenrevik.loyalty_program.presentation.viewmodel.LoyaltyProgramCardViewModel;
import com.fenrevik.loyalty_program.presentation.viewmodel.LoyaltyProgramCardViewModel_Factory;
import com.fenrevik.loyalty_program.router.LoyaltyProgramRouter;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerLoyaltyProgramComponent implements LoyaltyProgramComponent {
  private final DaggerLoyaltyProgramComponent loyaltyProgramComponent = this;

  /**
   * Provider fields are assigned once by initialize during construction and read afterwards by the
   * view model factory.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<LoyaltyProgramService> provideServiceProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<LoyaltyProgramRepository> loyaltyProgramRepositoryProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

  private Provider<LoyaltyProgramCardAnalyticEvents> loyaltyProgramCardAnalyticEventsProvider;

  private Provider<LoyaltyProgramCardViewModel> loyaltyProgramCardViewModelProvider;

  /**
   * Read directly for objects built per injection: the router's navigator and the fragment's
   * analytics tracker come from here rather than from a stored provider.
   */
  private final AppProvider appProvider;

  private DaggerLoyaltyProgramComponent(LoyaltyProgramModule loyaltyProgramModuleParam,
      AppProvider appProviderParam) {
    this.appProvider = appProviderParam;
    initialize(loyaltyProgramModuleParam, appProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh router on every call; a null navigator from AppProvider fails here through
   * checkNotNullFromComponent rather than later inside the router.
   */
  private LoyaltyProgramRouter loyaltyProgramRouter() {
    return new LoyaltyProgramRouter(Preconditions.checkNotNullFromComponent(appProvider.provideBaseappNavigator()));
  }

  /**
   * A new ViewModelFactory per injection, all sharing the same view model provider, so separate
   * fragments get separate factories that still draw on the one cached repository.
   */
  private ViewModelFactory<LoyaltyProgramCardViewModel> viewModelFactoryOfLoyaltyProgramCardViewModel(
      ) {
    return new ViewModelFactory<LoyaltyProgramCardViewModel>(loyaltyProgramCardViewModelProvider);
  }

  /**
   * Assignments follow dependency order: each create call captures providers assigned on earlier
   * lines, so moving a line above one it depends on would pass a still-null field.
   */
  private void initialize(final LoyaltyProgramModule loyaltyProgramModuleParam,
      final AppProvider appProviderParam) {
    this.provideRetrofitProvider = new RetrofitProvider(appProviderParam);
    // SingleCheck caches the first service built from Retrofit, so later requests reuse it instead
    // of building it again.
    this.provideServiceProvider = SingleCheck.provider(LoyaltyProgramModule_ProvideServiceFactory.create(loyaltyProgramModuleParam, provideRetrofitProvider));
    this.provideCacheDataSourceProvider = new CacheDataSourceProvider(appProviderParam);
    this.loyaltyProgramRepositoryProvider = SingleCheck.provider(LoyaltyProgramRepository_Factory.create(provideServiceProvider, provideCacheDataSourceProvider));
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    this.provideAnalyticsTrackerProvider = new AnalyticsTrackerProvider(appProviderParam);
    // Left unscoped, so every view model gets its own analytics events object around the tracker
    // AppProvider returns at that time.
    this.loyaltyProgramCardAnalyticEventsProvider = LoyaltyProgramCardAnalyticEvents_Factory.create(provideAnalyticsTrackerProvider);
    this.loyaltyProgramCardViewModelProvider = LoyaltyProgramCardViewModel_Factory.create(loyaltyProgramRepositoryProvider, errorHandlerProvider, loyaltyProgramCardAnalyticEventsProvider);
  }

  @Override
  public void inject(LoyaltyProgramCardFragment fragment) {
    injectLoyaltyProgramCardFragment(fragment);
  }

  private LoyaltyProgramCardFragment injectLoyaltyProgramCardFragment(
      LoyaltyProgramCardFragment instance) {
    // Members are injected in this order: analytics tracker through the base fragment injector,
    // then router, then view model factory, each call handing the fragment a newly built router
    // and factory.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    LoyaltyProgramCardFragment_MembersInjector.injectRouter(instance, loyaltyProgramRouter());
    LoyaltyProgramCardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfLoyaltyProgramCardViewModel());
    return instance;
  }

  /**
   * Adapts AppProvider's Retrofit getter to a Provider; it is read lazily, so Retrofit is
   * requested only when the service provider first resolves.
   */
  private static final class RetrofitProvider implements Provider<Retrofit> {
    private final AppProvider appProvider;

    RetrofitProvider(AppProvider appProviderParam) {
      this.appProvider = appProviderParam;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRetrofit());
    }
  }

  private static final class CacheDataSourceProvider implements Provider<CacheDataSource> {
    private final AppProvider appProvider;

    CacheDataSourceProvider(AppProvider appProviderParam) {
      this.appProvider = appProviderParam;
    }

    @Override
    public CacheDataSource get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideCacheDataSource());
    }
  }

  private static final class ErrorHandlerProvider implements Provider<ErrorHandler> {
    private final AppProvider appProvider;

    ErrorHandlerProvider(AppProvider appProviderParam) {
      this.appProvider = appProviderParam;
    }

    @Override
    public ErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appProvider.errorHandler());
    }
  }

  private static final class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
    private final AppProvider appProvider;

    AnalyticsTrackerProvider(AppProvider appProviderParam) {
      this.appProvider = appProviderParam;
    }

    @Override
    public AnalyticsTracker get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker());
    }
  }

  /**
   * Collects the component inputs; each setter rejects null at once, so a missing value can only
   * come from never calling its setter.
   */
  public static final class Builder {
    private LoyaltyProgramModule loyaltyProgramModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder loyaltyProgramModule(LoyaltyProgramModule loyaltyProgramModule) {
      this.loyaltyProgramModule = Preconditions.checkNotNull(loyaltyProgramModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * The module is optional and replaced by a default instance, but AppProvider is required:
     * checkBuilderRequirement throws if it was never set.
     */
    public LoyaltyProgramComponent build() {
      if (loyaltyProgramModule == null) {
        this.loyaltyProgramModule = new LoyaltyProgramModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerLoyaltyProgramComponent(loyaltyProgramModule, appProvider);
    }
  }
}
