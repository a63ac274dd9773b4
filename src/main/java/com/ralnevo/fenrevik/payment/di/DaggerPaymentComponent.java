/*
 * Wires the payment fragments to their dependencies. The Builder collects three data modules and a
 * required AppProvider. The private constructor keeps the AppProvider and calls initialize once to
 * build a graph of Provider objects, and each inject overload then fills one fragment's fields
 * from that graph. Outside values enter through small adapter providers that ask AppProvider again
 * on every get() and reject a null result. Only the two remote service providers remember their
 * instance, so one DealsService and one FlatService serve everything this component builds.
 * Repositories, mappers, view models, routers and Settings are made anew on each request.
 */
package com.ralnevo.fenrevik.payment.di;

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
import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.core.cache.CacheDataSource;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.payment.analytics.PayForFlatAnalyticEvents;
import com.ralnevo.fenrevik.payment.analytics.PayForFlatAnalyticEvents_Factory;
import com.ralnevo.fenrevik.payment.analytics.PaymentScheduleAnalyticEvents;
import com.ralnevo.fenrevik.payment.analytics.PaymentScheduleAnalyticEvents_Factory;
import com.ralnevo.fenrevik.payment.presentation.fragment.CalculatorFragment;
import com.ralnevo.fenrevik.payment.presentation.fragment.CalculatorFragment_MembersInjector;
import com.ralnevo.fenrevik.payment.presentation.fragment.PayForFlatFragment;
import com.ralnevo.fenrevik.payment.presentation.fragment.PayForFlatFragment_MembersInjector;
import com.ralnevo.fenrevik.payment.presentation.fragment.PaymentScheduleFragment;
import com.ralnevo.fenrevik.payment.presentation.fragment.PaymentScheduleFragment_MembersInjector;
import com.ralnevo.fenrevik.payment.presentation.fragment.PaymentsHistoryFragment;
import com.ralnevo.fenrevik.payment.presentation.fragment.PaymentsHistoryFragment_MembersInjector;
import com.ralnevo.fenrevik.payment.presentation.mapper.PayForFlatMapper;
import com.ralnevo.fenrevik.payment.presentation.mapper.PayForFlatMapper_Factory;
import com.ralnevo.fenrevik.payment.presentation.mapper.PaymentGroupMapper;
import com.ralnevo.fenrevik.payment.presentation.mapper.PaymentGroupMapper_Factory;
import com.ralnevo.fenrevik.payment.presentation.mapper.PaymentScheduleMapper;
import com.ralnevo.fenrevik.payment.presentation.mapper.PaymentScheduleMapper_Factory;
import com.ralnevo.fenrevik.payment.presentation.mapper.PaymentsHistoryMapper;
import com.ralnevo.fenrevik.payment.presentation.mapper.PaymentsHistoryMapper_Factory;
import com.ralnevo.fenrevik.payment.presentation.mapper.PaymentsMapper;
import com.ralnevo.fenrevik.payment.presentation.mapper.PaymentsMapper_Factory;
import com.ralnevo.fenrevik.payment.presentation.viewmodel.PayForFlatViewModel;
import com.ralnevo.fenrevik.payment.presentation.viewmodel.PayForFlatViewModel_Factory;
import com.ralnevo.fenrevik.payment.presentation.viewmodel.PaymentScheduleViewModel;
import com.ralnevo.fenrevik.payment.presentation.viewmodel.PaymentScheduleViewModel_Factory;
import com.ralnevo.fenrevik.payment.presentation.viewmodel.PaymentsHistoryViewModel;
import com.ralnevo.fenrevik.payment.presentation.viewmodel.PaymentsHistoryViewModel_Factory;
import com.ralnevo.fenrevik.payment.router.PaymentRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerPaymentComponent implements PaymentComponent {
  private final DaggerPaymentComponent paymentComponent = this;

  /**
   * Every Provider field below is set exactly once, in initialize, and is not reassigned
   * afterwards.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<DealsService> providesDealsServiceProvider;

  private Provider<DealsRepository> dealsRepositoryProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<PaymentScheduleMapper> paymentScheduleMapperProvider;

  private Provider<PaymentsMapper> paymentsMapperProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

  private Provider<PaymentScheduleAnalyticEvents> paymentScheduleAnalyticEventsProvider;

  private Provider<PaymentScheduleViewModel> paymentScheduleViewModelProvider;

  /**
   * Shared by the pay-for-flat and payments-history view models, so both read their flat id from
   * the same PaymentShareDataModule instance.
   */
  private Provider<Long> provideFlatIdProvider;

  /**
   * Supplies FlatService, not DealsService. It comes from FlatDataModule and feeds only
   * flatsRepositoryProvider.
   */
  private Provider<FlatService> providesDealsServiceProvider2;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<FlatsRepository> flatsRepositoryProvider;

  private Provider<PaymentGroupMapper> paymentGroupMapperProvider;

  private Provider<PayForFlatMapper> payForFlatMapperProvider;

  private Provider<PayForFlatAnalyticEvents> payForFlatAnalyticEventsProvider;

  private Provider<PayForFlatViewModel> payForFlatViewModelProvider;

  private Provider<Boolean> provideCanAddValueProvider;

  private Provider<PaymentsHistoryMapper> paymentsHistoryMapperProvider;

  private Provider<PaymentsHistoryViewModel> paymentsHistoryViewModelProvider;

  /**
   * Kept after initialize because settings() and the fragment injectors call it directly instead
   * of going through the adapter providers.
   */
  private final AppProvider appProvider;

  /**
   * Reachable only through Builder.build, which ensures all four arguments are non-null before
   * this runs.
   */
  private DaggerPaymentComponent(DealDataModule dealDataModuleParam,
      FlatDataModule flatDataModuleParam, PaymentShareDataModule paymentShareDataModuleParam,
      AppProvider appProviderParam) {
    this.appProvider = appProviderParam;
    initialize(dealDataModuleParam, flatDataModuleParam, paymentShareDataModuleParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new Settings on every call from the AppProvider context. A null context fails here
   * with NullPointerException rather than inside Settings.
   */
  private Settings settings() {
    return new Settings(Preconditions.checkNotNullFromComponent(appProvider.provideContext()));
  }

  /**
   * Each call wraps the same unscoped view model provider in a fresh ViewModelFactory, so every
   * injected fragment receives its own factory object.
   */
  private ViewModelFactory<PaymentScheduleViewModel> viewModelFactoryOfPaymentScheduleViewModel() {
    return new ViewModelFactory<PaymentScheduleViewModel>((paymentScheduleViewModelProvider));
  }

  private ViewModelFactory<PayForFlatViewModel> viewModelFactoryOfPayForFlatViewModel() {
    return new ViewModelFactory<PayForFlatViewModel>((payForFlatViewModelProvider));
  }

  private ViewModelFactory<PaymentsHistoryViewModel> viewModelFactoryOfPaymentsHistoryViewModel(
      ) {
    return new ViewModelFactory<PaymentsHistoryViewModel>((paymentsHistoryViewModelProvider));
  }

  /**
   * Order matters because each create call captures the current value of the fields passed to it.
   * A provider must therefore be assigned before any statement that hands it on. For example,
   * moving the mapper assignments above provideResourcesProvider would give
   * PaymentScheduleMapper_Factory a null Resources provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DealDataModule dealDataModuleParam,
      final FlatDataModule flatDataModuleParam, final PaymentShareDataModule paymentShareDataModuleParam,
      final AppProvider appProviderParam) {
    this.provideRetrofitProvider = new RetrofitProvider(appProviderParam);
    // DoubleCheck memoizes under a lock. The first get() builds the DealsService from Retrofit,
    // and every later get() on any thread returns that same instance for the life of this
    // component.
    this.providesDealsServiceProvider = DoubleCheck.provider(DealDataModule_ProvidesDealsServiceFactory.create(dealDataModuleParam, provideRetrofitProvider));
    // Unscoped: each PaymentScheduleViewModel request builds a new DealsRepository around the one
    // shared DealsService.
    this.dealsRepositoryProvider = DealsRepository_Factory.create(providesDealsServiceProvider);
    this.provideResourcesProvider = new ResourcesProvider(appProviderParam);
    this.paymentScheduleMapperProvider = PaymentScheduleMapper_Factory.create(provideResourcesProvider);
    this.paymentsMapperProvider = PaymentsMapper_Factory.create(provideResourcesProvider);
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    this.provideAnalyticsTrackerProvider = new AnalyticsTrackerProvider(appProviderParam);
    this.paymentScheduleAnalyticEventsProvider = PaymentScheduleAnalyticEvents_Factory.create(provideAnalyticsTrackerProvider);
    this.paymentScheduleViewModelProvider = PaymentScheduleViewModel_Factory.create(dealsRepositoryProvider, paymentScheduleMapperProvider, paymentsMapperProvider, errorHandlerProvider, paymentScheduleAnalyticEventsProvider);
    this.provideFlatIdProvider = PaymentShareDataModule_ProvideFlatIdFactory.create(paymentShareDataModuleParam);
    // SingleCheck memoizes without locking. One FlatService is normally kept per component, but
    // concurrent first calls may each build their own.
    this.providesDealsServiceProvider2 = SingleCheck.provider(FlatDataModule_ProvidesDealsServiceFactory.create(flatDataModuleParam, provideRetrofitProvider));
    this.provideCacheDataSourceProvider = new CacheDataSourceProvider(appProviderParam);
    // Example: injecting a pay-for-flat fragment and then a payments-history fragment asks this
    // provider twice. That gives two FlatsRepository objects that share the single FlatService and
    // each get whatever CacheDataSource AppProvider returns.
    this.flatsRepositoryProvider = FlatsRepository_Factory.create(providesDealsServiceProvider2, provideCacheDataSourceProvider);
    this.paymentGroupMapperProvider = PaymentGroupMapper_Factory.create(provideResourcesProvider);
    // PaymentGroupMapper is unscoped, so each PayForFlatMapper gets its own group mapper.
    // PaymentsHistoryMapper below is built the same way.
    this.payForFlatMapperProvider = PayForFlatMapper_Factory.create(provideResourcesProvider, paymentGroupMapperProvider);
    this.payForFlatAnalyticEventsProvider = PayForFlatAnalyticEvents_Factory.create(provideAnalyticsTrackerProvider);
    this.payForFlatViewModelProvider = PayForFlatViewModel_Factory.create(provideFlatIdProvider, flatsRepositoryProvider, payForFlatMapperProvider, provideResourcesProvider, errorHandlerProvider, payForFlatAnalyticEventsProvider);
    // Of the view models wired here, only the payments-history one reads this flag.
    this.provideCanAddValueProvider = PaymentShareDataModule_ProvideCanAddValueFactory.create(paymentShareDataModuleParam);
    this.paymentsHistoryMapperProvider = PaymentsHistoryMapper_Factory.create(provideResourcesProvider, paymentGroupMapperProvider);
    this.paymentsHistoryViewModelProvider = PaymentsHistoryViewModel_Factory.create(provideFlatIdProvider, provideCanAddValueProvider, flatsRepositoryProvider, paymentsHistoryMapperProvider, errorHandlerProvider);
  }

  /**
   * Each inject overload delegates to a private helper and drops its return value. A fragment must
   * be passed here before it reads any of its injected fields.
   */
  @Override
  public void inject(PaymentScheduleFragment paymentScheduleFragment) {
    injectPaymentScheduleFragment(paymentScheduleFragment);
  }

  @Override
  public void inject(PayForFlatFragment payForFlatFragment) {
    injectPayForFlatFragment(payForFlatFragment);
  }

  @Override
  public void inject(PaymentsHistoryFragment paymentsHistoryFragment) {
    injectPaymentsHistoryFragment(paymentsHistoryFragment);
  }

  @Override
  public void inject(CalculatorFragment calculatorFragment) {
    injectCalculatorFragment(calculatorFragment);
  }

  private PaymentScheduleFragment injectPaymentScheduleFragment(PaymentScheduleFragment instance) {
    // The tracker is fetched straight from AppProvider rather than through
    // provideAnalyticsTrackerProvider. Either path throws NullPointerException if AppProvider
    // returns null.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    // A new PaymentRouter is made per injection, so no two fragments share a router.
    PaymentScheduleFragment_MembersInjector.injectRouter(instance, new PaymentRouter());
    PaymentScheduleFragment_MembersInjector.injectSettings(instance, settings());
    PaymentScheduleFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfPaymentScheduleViewModel());
    return instance;
  }

  private PayForFlatFragment injectPayForFlatFragment(PayForFlatFragment instance) {
    // Same sequence as the schedule fragment. The setter order differs, but no value depends on
    // another, so the result is the same.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    PayForFlatFragment_MembersInjector.injectSettings(instance, settings());
    PayForFlatFragment_MembersInjector.injectRouter(instance, new PaymentRouter());
    PayForFlatFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfPayForFlatViewModel());
    return instance;
  }

  private PaymentsHistoryFragment injectPaymentsHistoryFragment(PaymentsHistoryFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    PaymentsHistoryFragment_MembersInjector.injectSettings(instance, settings());
    PaymentsHistoryFragment_MembersInjector.injectRouter(instance, new PaymentRouter());
    PaymentsHistoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfPaymentsHistoryViewModel());
    return instance;
  }

  /**
   * The calculator gets only the tracker and a router. No Settings and no view model factory are
   * built for it.
   */
  private CalculatorFragment injectCalculatorFragment(CalculatorFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    CalculatorFragment_MembersInjector.injectRouter(instance, new PaymentRouter());
    return instance;
  }

  /**
   * Module setters are optional, and build replaces any missing module with a default instance,
   * but appProvider has no default. Passing null to any setter throws NullPointerException at
   * once.
   */
  public static final class Builder {
    private DealDataModule dealDataModule;

    private FlatDataModule flatDataModule;

    private PaymentShareDataModule paymentShareDataModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder dealDataModule(DealDataModule dealDataModule) {
      this.dealDataModule = Preconditions.checkNotNull(dealDataModule);
      return this;
    }

    public Builder flatDataModule(FlatDataModule flatDataModule) {
      this.flatDataModule = Preconditions.checkNotNull(flatDataModule);
      return this;
    }

    public Builder paymentShareDataModule(PaymentShareDataModule paymentShareDataModule) {
      this.paymentShareDataModule = Preconditions.checkNotNull(paymentShareDataModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Calling build twice yields two independent components, each with its own shared DealsService
     * and FlatService. Module objects held by the builder, including defaults created by the first
     * call, are reused by both.
     */
    public PaymentComponent build() {
      if (dealDataModule == null) {
        this.dealDataModule = new DealDataModule();
      }
      if (flatDataModule == null) {
        this.flatDataModule = new FlatDataModule();
      }
      if (paymentShareDataModule == null) {
        this.paymentShareDataModule = new PaymentShareDataModule();
      }
      // Throws IllegalStateException when appProvider was never set.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerPaymentComponent(dealDataModule, flatDataModule, paymentShareDataModule, appProvider);
    }
  }

  /**
   * Defers the AppProvider call to get(). Retrofit is therefore requested only when the
   * DealsService or FlatService is first built, and a null return fails with NullPointerException.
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
   * Queried each time a mapper or the pay-for-flat view model is built. Nothing here caches the
   * Resources.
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
   * Each view model construction asks AppProvider again for its ErrorHandler.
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
   * Feeds both analytic-events factories, so a null tracker surfaces when an events object is
   * created, not when the component is built.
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

  /**
   * Used only by flatsRepositoryProvider, so a cache data source is requested once per
   * FlatsRepository built.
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
}
