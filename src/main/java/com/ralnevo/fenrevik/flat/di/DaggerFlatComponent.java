/*
 * Builds the object graph for the flat screens and fills fragment fields from it. The Builder
 * collects three optional modules and one required AppProvider, and the constructor stores that
 * AppProvider and runs initialize once to link a chain of Provider objects. App-wide objects
 * (Retrofit, cache, error handler, resources, context, analytics tracker) reach the chain through
 * small adapter classes that ask AppProvider again on every get. Each public inject method hands a
 * fragment its analytics tracker, sometimes a router, and a fresh ViewModelFactory that wraps one
 * of the view-model providers. Only the two service providers are wrapped in SingleCheck, so their
 * first value is reused.
 */
package com.ralnevo.fenrevik.flat.di;

import android.content.Context;
import android.content.res.Resources;

import com.ralnevo.fenrevik.basedeals.flat.FlatDataModule;
import com.ralnevo.fenrevik.basedeals.flat.FlatDataModule_ProvidesDealsServiceFactory;
import com.ralnevo.fenrevik.basedeals.flat.FlatService;
import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository;
import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository_Factory;
import com.ralnevo.fenrevik.basedeals.settings.SettingsDataModule;
import com.ralnevo.fenrevik.basedeals.settings.SettingsDataModule_ProvidesSettingsServiceFactory;
import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository;
import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository_Factory;
import com.ralnevo.fenrevik.basedeals.settings.SettingsService;
import com.ralnevo.fenrevik.basepresentation.NewsMapper_Factory;
import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.Settings_Factory;
import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.core.cache.CacheDataSource;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.flat.analytics.FlatAnalyticEvents;
import com.ralnevo.fenrevik.flat.analytics.FlatAnalyticEvents_Factory;
import com.ralnevo.fenrevik.flat.domain.FlatDetailsInteractor;
import com.ralnevo.fenrevik.flat.domain.FlatDetailsInteractor_Factory;
import com.ralnevo.fenrevik.flat.presentation.counter.fragment.AddCounterValueDialog;
import com.ralnevo.fenrevik.flat.presentation.counter.fragment.AddCountersValueFragment;
import com.ralnevo.fenrevik.flat.presentation.counter.fragment.AddCountersValueFragment_MembersInjector;
import com.ralnevo.fenrevik.flat.presentation.counter.fragment.CounterDetailsDialog;
import com.ralnevo.fenrevik.flat.presentation.counter.fragment.CountersHistoryFragment;
import com.ralnevo.fenrevik.flat.presentation.counter.fragment.CountersHistoryFragment_MembersInjector;
import com.ralnevo.fenrevik.flat.presentation.counter.mapper.AddCountersValueMapper;
import com.ralnevo.fenrevik.flat.presentation.counter.mapper.AddCountersValueMapper_Factory;
import com.ralnevo.fenrevik.flat.presentation.counter.mapper.CounterTariffMapper_Factory;
import com.ralnevo.fenrevik.flat.presentation.counter.mapper.CountersHistoryMapper;
import com.ralnevo.fenrevik.flat.presentation.counter.mapper.CountersHistoryMapper_Factory;
import com.ralnevo.fenrevik.flat.presentation.counter.mapper.FlatCounterMapper;
import com.ralnevo.fenrevik.flat.presentation.counter.mapper.FlatCounterMapper_Factory;
import com.ralnevo.fenrevik.flat.presentation.counter.viewmodel.AddCountersValueViewModel;
import com.ralnevo.fenrevik.flat.presentation.counter.viewmodel.AddCountersValueViewModel_Factory;
import com.ralnevo.fenrevik.flat.presentation.counter.viewmodel.CountersHistoryViewModel;
import com.ralnevo.fenrevik.flat.presentation.counter.viewmodel.CountersHistoryViewModel_Factory;
import com.ralnevo.fenrevik.flat.presentation.flat.fragment.AddFlatAccountFragment;
import com.ralnevo.fenrevik.flat.presentation.flat.fragment.AddFlatAccountFragment_MembersInjector;
import com.ralnevo.fenrevik.flat.presentation.flat.fragment.AddFlatConfirmationFragment;
import com.ralnevo.fenrevik.flat.presentation.flat.fragment.AddFlatConfirmationFragment_MembersInjector;
import com.ralnevo.fenrevik.flat.presentation.flat.fragment.FlatDetailsFragment;
import com.ralnevo.fenrevik.flat.presentation.flat.fragment.FlatDetailsFragment_MembersInjector;
import com.ralnevo.fenrevik.flat.presentation.flat.mapper.FlatDetailsMapper;
import com.ralnevo.fenrevik.flat.presentation.flat.mapper.FlatDetailsMapper_Factory;
import com.ralnevo.fenrevik.flat.presentation.flat.mapper.FlatInvoicesMapper_Factory;
import com.ralnevo.fenrevik.flat.presentation.flat.mapper.ViewerItemMapper;
import com.ralnevo.fenrevik.flat.presentation.flat.mapper.ViewerItemMapper_Factory;
import com.ralnevo.fenrevik.flat.presentation.flat.mapper.ViewersMapper;
import com.ralnevo.fenrevik.flat.presentation.flat.mapper.ViewersMapper_Factory;
import com.ralnevo.fenrevik.flat.presentation.flat.viewmodel.AddFlatAccountViewModel;
import com.ralnevo.fenrevik.flat.presentation.flat.viewmodel.AddFlatAccountViewModel_Factory;
import com.ralnevo.fenrevik.flat.presentation.flat.viewmodel.AddFlatConfirmationViewModel;
import com.ralnevo.fenrevik.flat.presentation.flat.viewmodel.AddFlatConfirmationViewModel_Factory;
import com.ralnevo.fenrevik.flat.presentation.flat.viewmodel.FlatDetailsViewModel;
import com.ralnevo.fenrevik.flat.presentation.flat.viewmodel.FlatDetailsViewModel_Factory;
import com.ralnevo.fenrevik.flat.router.AddFlatRouter;
import com.ralnevo.fenrevik.flat.router.FlatRouter;
import com.fenrevik.push.PushTokenRepositoryImpl_Factory;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The unchecked and raw-type suppressions cover the raw Provider cast on the push token factory in
 * initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFlatComponent implements FlatComponent {
  // Every Provider field below is assigned only in initialize, which the constructor calls, so
  // none is still null once construction returns.
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<FlatService> providesDealsServiceProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<FlatsRepository> flatsRepositoryProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<AddFlatAccountViewModel> addFlatAccountViewModelProvider;

  // These four values, and the can-add-value flag below, are read from the FlatShareDataModule
  // instance, so a default module made by build() supplies whatever its no-argument constructor
  // holds.
  private Provider<String> provideFlatAccountNumberProvider;

  private Provider<Boolean> provideNeedRequestCodeProvider;

  private Provider<String> provideFlatNameProvider;

  private Provider<Long> provideFlatIdProvider;

  private Provider<AddFlatConfirmationViewModel> addFlatConfirmationViewModelProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<Context> provideContextProvider;

  private Provider<ViewerItemMapper> viewerItemMapperProvider;

  private Provider<ViewersMapper> viewersMapperProvider;

  private Provider<FlatDetailsMapper> flatDetailsMapperProvider;

  private Provider<SettingsService> providesSettingsServiceProvider;

  private Provider<Settings> settingsProvider;

  private Provider<SettingsRepository> settingsRepositoryProvider;

  private Provider<FlatDetailsInteractor> flatDetailsInteractorProvider;

  private Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

  private Provider<FlatAnalyticEvents> flatAnalyticEventsProvider;

  private Provider<FlatDetailsViewModel> flatDetailsViewModelProvider;

  private Provider<FlatCounterMapper> flatCounterMapperProvider;

  private Provider<AddCountersValueMapper> addCountersValueMapperProvider;

  private Provider<AddCountersValueViewModel> addCountersValueViewModelProvider;

  private Provider<Boolean> provideCanAddValueProvider;

  private Provider<CountersHistoryMapper> countersHistoryMapperProvider;

  private Provider<CountersHistoryViewModel> countersHistoryViewModelProvider;

  // Kept for the direct calls in flatRouter and the inject methods, which go to AppProvider
  // without using the adapter providers.
  private final AppProvider appProvider;

  private final DaggerFlatComponent flatComponent = this;

  // Only Builder.build() calls this constructor, after filling in default modules and checking
  // that appProvider is present.
  private DaggerFlatComponent(FlatDataModule flatDataModuleParam,
      FlatShareDataModule flatShareDataModuleParam, SettingsDataModule settingsDataModuleParam,
      AppProvider appProviderParam) {
    // The field serves later inject calls; initialize is given the parameter itself, so the order
    // of these two lines does not affect wiring.
    this.appProvider = appProviderParam;
    initialize(flatDataModuleParam, flatShareDataModuleParam, settingsDataModuleParam, appProviderParam);

  }

  // The builder is the way to get a component; appProvider is its only required input.
  public static Builder builder() {
    return new Builder();
  }

  // Each call wraps the same shared provider in a new ViewModelFactory, so every injected fragment
  // gets its own factory but the same source of view models.
  private ViewModelFactory<AddFlatAccountViewModel> viewModelFactoryOfAddFlatAccountViewModel(
      ) {
    return new ViewModelFactory<AddFlatAccountViewModel>(addFlatAccountViewModelProvider);
  }

  private ViewModelFactory<AddFlatConfirmationViewModel> viewModelFactoryOfAddFlatConfirmationViewModel(
      ) {
    return new ViewModelFactory<AddFlatConfirmationViewModel>(addFlatConfirmationViewModelProvider);
  }

  // A new FlatRouter is built on every call from four navigators taken from AppProvider;
  // checkNotNullFromComponent throws NullPointerException if any of them is null. The details and
  // counters-history fragments each get their own router this way.
  private FlatRouter flatRouter() {
    return new FlatRouter(Preconditions.checkNotNullFromComponent(appProvider.providePaymentNavigator()), Preconditions.checkNotNullFromComponent(appProvider.provideNewsNavigator()), Preconditions.checkNotNullFromComponent(appProvider.provideAdditionalServiceNavigator()), Preconditions.checkNotNullFromComponent(appProvider.provideSimpleWebPaymentNavigator()));
  }

  private ViewModelFactory<FlatDetailsViewModel> viewModelFactoryOfFlatDetailsViewModel() {
    return new ViewModelFactory<FlatDetailsViewModel>(flatDetailsViewModelProvider);
  }

  private ViewModelFactory<AddCountersValueViewModel> viewModelFactoryOfAddCountersValueViewModel(
      ) {
    return new ViewModelFactory<AddCountersValueViewModel>(addCountersValueViewModelProvider);
  }

  private ViewModelFactory<CountersHistoryViewModel> viewModelFactoryOfCountersHistoryViewModel() {
    return new ViewModelFactory<CountersHistoryViewModel>(countersHistoryViewModelProvider);
  }

  // Order matters here: each create call captures the provider references it is given at that
  // moment. Moving, say, the flatsRepositoryProvider line below addFlatAccountViewModelProvider
  // would pass null into the view-model factory. Every provider must therefore be assigned before
  // the line that uses it.
  @SuppressWarnings("unchecked")
  private void initialize(final FlatDataModule flatDataModuleParam,
      final FlatShareDataModule flatShareDataModuleParam,
      final SettingsDataModule settingsDataModuleParam, final AppProvider appProviderParam) {
    // This one adapter feeds both service factories, the flat one here and the settings one
    // further down.
    this.provideRetrofitProvider = new RetrofitProvider(appProviderParam);
    // SingleCheck keeps the first FlatService the module returns and hands that same instance to
    // later gets, so repositories built from this provider share one service.
    this.providesDealsServiceProvider = SingleCheck.provider(FlatDataModule_ProvidesDealsServiceFactory.create(flatDataModuleParam, provideRetrofitProvider));
    this.provideCacheDataSourceProvider = new CacheDataSourceProvider(appProviderParam);
    // The repository factory gets the service and cache providers and asks them for values only
    // when a repository is requested.
    this.flatsRepositoryProvider = FlatsRepository_Factory.create(providesDealsServiceProvider, provideCacheDataSourceProvider);
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    this.addFlatAccountViewModelProvider = AddFlatAccountViewModel_Factory.create(flatsRepositoryProvider, errorHandlerProvider);
    // These four providers read account number, request-code flag, flat name and flat id from the
    // share module. All four feed the confirmation view model, and the flat id also feeds several
    // later factories.
    this.provideFlatAccountNumberProvider = FlatShareDataModule_ProvideFlatAccountNumberFactory.create(flatShareDataModuleParam);
    this.provideNeedRequestCodeProvider = FlatShareDataModule_ProvideNeedRequestCodeFactory.create(flatShareDataModuleParam);
    this.provideFlatNameProvider = FlatShareDataModule_ProvideFlatNameFactory.create(flatShareDataModuleParam);
    this.provideFlatIdProvider = FlatShareDataModule_ProvideFlatIdFactory.create(flatShareDataModuleParam);
    // The confirmation view model combines the four share-module values with the repository and
    // error handler set up above.
    this.addFlatConfirmationViewModelProvider = AddFlatConfirmationViewModel_Factory.create(provideFlatAccountNumberProvider, provideNeedRequestCodeProvider, provideFlatNameProvider, provideFlatIdProvider, flatsRepositoryProvider, errorHandlerProvider);
    this.provideResourcesProvider = new ResourcesProvider(appProviderParam);
    this.provideContextProvider = new ContextProvider(appProviderParam);
    // The item mapper needs only the context; the viewers mapper then takes resources plus this
    // item mapper.
    this.viewerItemMapperProvider = ViewerItemMapper_Factory.create(provideContextProvider);
    this.viewersMapperProvider = ViewersMapper_Factory.create(provideResourcesProvider, viewerItemMapperProvider);
    // NewsMapper_Factory and FlatInvoicesMapper_Factory take no dependencies, so their providers
    // are created inline instead of being kept in fields.
    this.flatDetailsMapperProvider = FlatDetailsMapper_Factory.create(provideResourcesProvider, NewsMapper_Factory.create(), viewersMapperProvider, FlatInvoicesMapper_Factory.create());
    // The settings service is also wrapped in SingleCheck and built from the same Retrofit adapter
    // as the flat service.
    this.providesSettingsServiceProvider = SingleCheck.provider(SettingsDataModule_ProvidesSettingsServiceFactory.create(settingsDataModuleParam, provideRetrofitProvider));
    this.settingsProvider = Settings_Factory.create(provideContextProvider);
    // The push token factory is cast to a raw Provider so it fits the parameter type that
    // SettingsRepository_Factory.create declares.
    this.settingsRepositoryProvider = SettingsRepository_Factory.create(providesSettingsServiceProvider, settingsProvider, provideCacheDataSourceProvider, (Provider) PushTokenRepositoryImpl_Factory.create());
    // The interactor joins the flat id from the share module with both the flats and the settings
    // repositories.
    this.flatDetailsInteractorProvider = FlatDetailsInteractor_Factory.create(provideFlatIdProvider, flatsRepositoryProvider, settingsRepositoryProvider);
    this.provideAnalyticsTrackerProvider = new AnalyticsTrackerProvider(appProviderParam);
    this.flatAnalyticEventsProvider = FlatAnalyticEvents_Factory.create(provideAnalyticsTrackerProvider);
    // The details view model draws on seven providers, among them the flat id, the details mapper,
    // the interactor and the analytic events wrapper around the tracker adapter.
    this.flatDetailsViewModelProvider = FlatDetailsViewModel_Factory.create(provideFlatIdProvider, flatsRepositoryProvider, flatDetailsMapperProvider, errorHandlerProvider, flatDetailsInteractorProvider, provideResourcesProvider, flatAnalyticEventsProvider);
    this.flatCounterMapperProvider = FlatCounterMapper_Factory.create(provideResourcesProvider);
    // CounterTariffMapper_Factory.create() is called here and again on the next line, giving two
    // separate provider objects to the mapper and the view model.
    this.addCountersValueMapperProvider = AddCountersValueMapper_Factory.create(provideResourcesProvider, settingsProvider, CounterTariffMapper_Factory.create(), flatCounterMapperProvider);
    this.addCountersValueViewModelProvider = AddCountersValueViewModel_Factory.create(provideFlatIdProvider, flatsRepositoryProvider, addCountersValueMapperProvider, CounterTariffMapper_Factory.create(), settingsProvider, errorHandlerProvider);
    // The can-add-value flag is read only by the counters-history view model below.
    this.provideCanAddValueProvider = FlatShareDataModule_ProvideCanAddValueFactory.create(flatShareDataModuleParam);
    this.countersHistoryMapperProvider = CountersHistoryMapper_Factory.create(provideResourcesProvider, settingsProvider);
    // The counters-history mapper depends on resources and settings; the view model adds the flat
    // id, the flag, the repository and the error handler.
    this.countersHistoryViewModelProvider = CountersHistoryViewModel_Factory.create(provideFlatIdProvider, provideCanAddValueProvider, flatsRepositoryProvider, countersHistoryMapperProvider, errorHandlerProvider);
  }

  // Each public inject overload passes the fragment to a matching private method that sets its
  // fields.
  @Override
  public void inject(AddFlatAccountFragment fragment) {
    injectAddFlatAccountFragment(fragment);
  }

  @Override
  public void inject(AddFlatConfirmationFragment fragment) {
    injectAddFlatConfirmationFragment(fragment);
  }

  @Override
  public void inject(FlatDetailsFragment fragment) {
    injectFlatDetailsFragment(fragment);
  }

  // Neither dialog overload sets anything, so these calls return without touching the dialog.
  @Override
  public void inject(AddCounterValueDialog fragment) {
  }

  @Override
  public void inject(CounterDetailsDialog fragment) {
  }

  @Override
  public void inject(AddCountersValueFragment fragment) {
    injectAddCountersValueFragment(fragment);
  }

  @Override
  public void inject(CountersHistoryFragment fragment) {
    injectCountersHistoryFragment(fragment);
  }

  // The tracker comes straight from AppProvider and fails with NullPointerException if it is null.
  // The router is a new AddFlatRouter made with no dependencies.
  private AddFlatAccountFragment injectAddFlatAccountFragment(AddFlatAccountFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    AddFlatAccountFragment_MembersInjector.injectRouter(instance, new AddFlatRouter());
    AddFlatAccountFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfAddFlatAccountViewModel());
    return instance;
  }

  // Only the tracker and the view-model factory are set here; this fragment gets no router.
  private AddFlatConfirmationFragment injectAddFlatConfirmationFragment(
      AddFlatConfirmationFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    AddFlatConfirmationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfAddFlatConfirmationViewModel());
    return instance;
  }

  // Gets a newly built FlatRouter with its four navigators, plus a factory for the details view
  // model.
  private FlatDetailsFragment injectFlatDetailsFragment(FlatDetailsFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    FlatDetailsFragment_MembersInjector.injectRouter(instance, flatRouter());
    FlatDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfFlatDetailsViewModel());
    return instance;
  }

  // Like the confirmation fragment, it gets no router, only the tracker and its view-model
  // factory.
  private AddCountersValueFragment injectAddCountersValueFragment(AddCountersValueFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    AddCountersValueFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfAddCountersValueViewModel());
    return instance;
  }

  // Gets its own FlatRouter from flatRouter() together with the counters-history view-model
  // factory.
  private CountersHistoryFragment injectCountersHistoryFragment(CountersHistoryFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    CountersHistoryFragment_MembersInjector.injectRouter(instance, flatRouter());
    CountersHistoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfCountersHistoryViewModel());
    return instance;
  }

  // Each setter rejects null with a NullPointerException and replaces any earlier value, so
  // calling a setter twice keeps only the last module.
  public static final class Builder {
    private FlatDataModule flatDataModule;

    private FlatShareDataModule flatShareDataModule;

    private SettingsDataModule settingsDataModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder flatDataModule(FlatDataModule flatDataModule) {
      this.flatDataModule = Preconditions.checkNotNull(flatDataModule);
      return this;
    }

    public Builder flatShareDataModule(FlatShareDataModule flatShareDataModule) {
      this.flatShareDataModule = Preconditions.checkNotNull(flatShareDataModule);
      return this;
    }

    public Builder settingsDataModule(SettingsDataModule settingsDataModule) {
      this.settingsDataModule = Preconditions.checkNotNull(settingsDataModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Modules that were never set are replaced with instances from their no-argument constructors;
     * each build() returns a new component with its own provider chain.
     */
    public FlatComponent build() {
      if (flatDataModule == null) {
        this.flatDataModule = new FlatDataModule();
      }
      if (flatShareDataModule == null) {
        this.flatShareDataModule = new FlatShareDataModule();
      }
      if (settingsDataModule == null) {
        this.settingsDataModule = new SettingsDataModule();
      }
      // appProvider has no default; if it was never set, checkBuilderRequirement throws
      // IllegalStateException and no component is built.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerFlatComponent(flatDataModule, flatShareDataModule, settingsDataModule, appProvider);
    }
  }

  // Adapts AppProvider to a Provider: every get calls provideRetrofit again and throws
  // NullPointerException on a null result. The adapter classes below follow the same pattern for
  // their own types.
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

  // Shared by the flats repository and the settings repository factories.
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

  // Asks AppProvider.errorHandler() on every get; nearly every view-model factory in initialize is
  // handed this adapter.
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

  // Used by the viewers, details, counter and history mappers as well as the details view model.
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

  // Feeds the viewer item mapper and Settings_Factory, which reach the context only through this
  // adapter.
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

  // Used only by FlatAnalyticEvents in the provider chain; the inject methods ask AppProvider for
  // the tracker directly instead of through this adapter.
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
