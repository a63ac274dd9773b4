/*
 * Builds the object graph for four deal screens and sets their fields on request. It draws on an
 * AppProvider and two data modules. Builder collects the modules, defaulting both, and the
 * required AppProvider, and the constructor passes them to initialize, which links every Provider
 * once, in dependency order. Each inject call then fills a fragment with an analytics tracker plus
 * whichever of Settings, DealsRouter and a ViewModelFactory that screen needs. Only the two
 * service providers are wrapped in DoubleCheck, so repositories, mappers and view models are not
 * cached by this component.
 */
package com.ralnevo.fenrevik.deals.di;

import android.content.res.Resources;

import com.ralnevo.fenrevik.basedeals.content.ContentDataModule;
import com.ralnevo.fenrevik.basedeals.content.ContentDataModule_ProvidesContentServiceFactory;
import com.ralnevo.fenrevik.basedeals.content.ContentRepository;
import com.ralnevo.fenrevik.basedeals.content.ContentRepository_Factory;
import com.ralnevo.fenrevik.basedeals.content.ContentService;
import com.ralnevo.fenrevik.basedeals.deal.DealDataModule;
import com.ralnevo.fenrevik.basedeals.deal.DealDataModule_ProvidesDealsServiceFactory;
import com.ralnevo.fenrevik.basedeals.deal.DealsRepository;
import com.ralnevo.fenrevik.basedeals.deal.DealsRepository_Factory;
import com.ralnevo.fenrevik.basedeals.deal.DealsService;
import com.ralnevo.fenrevik.basedeals.flat.FlatDataModule;
import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.deals.analytics.DealAnalyticEvents;
import com.ralnevo.fenrevik.deals.analytics.DealAnalyticEvents_Factory;
import com.ralnevo.fenrevik.deals.presentation.fragment.DealDetailsFragment;
import com.ralnevo.fenrevik.deals.presentation.fragment.DealDetailsFragment_MembersInjector;
import com.ralnevo.fenrevik.deals.presentation.fragment.DocsFragment;
import com.ralnevo.fenrevik.deals.presentation.fragment.DocsFragment_MembersInjector;
import com.ralnevo.fenrevik.deals.presentation.fragment.InstructionFragment;
import com.ralnevo.fenrevik.deals.presentation.fragment.InstructionFragment_MembersInjector;
import com.ralnevo.fenrevik.deals.presentation.fragment.ScheduleFragment;
import com.ralnevo.fenrevik.deals.presentation.fragment.ScheduleFragment_MembersInjector;
import com.ralnevo.fenrevik.deals.presentation.mapper.DealDetailsDocsMapper;
import com.ralnevo.fenrevik.deals.presentation.mapper.DealDetailsDocsMapper_Factory;
import com.ralnevo.fenrevik.deals.presentation.mapper.DealDetailsGeneralMapper;
import com.ralnevo.fenrevik.deals.presentation.mapper.DealDetailsGeneralMapper_Factory;
import com.ralnevo.fenrevik.deals.presentation.mapper.DealDetailsInspectionMapper;
import com.ralnevo.fenrevik.deals.presentation.mapper.DealDetailsInspectionMapper_Factory;
import com.ralnevo.fenrevik.deals.presentation.mapper.DealDetailsMapper;
import com.ralnevo.fenrevik.deals.presentation.mapper.DealDetailsMapper_Factory;
import com.ralnevo.fenrevik.deals.presentation.mapper.DealDetailsRendersMapper;
import com.ralnevo.fenrevik.deals.presentation.mapper.DealDetailsRendersMapper_Factory;
import com.ralnevo.fenrevik.deals.presentation.mapper.DealDetailsUsefulMapper_Factory;
import com.ralnevo.fenrevik.deals.presentation.mapper.InstructionMapper;
import com.ralnevo.fenrevik.deals.presentation.mapper.InstructionMapper_Factory;
import com.ralnevo.fenrevik.deals.presentation.mapper.ScheduleMapper;
import com.ralnevo.fenrevik.deals.presentation.mapper.ScheduleMapper_Factory;
import com.ralnevo.fenrevik.deals.presentation.mapper.TimeTableMapper_Factory;
import com.ralnevo.fenrevik.deals.presentation.viewmodel.DealDetailsViewModel;
import com.ralnevo.fenrevik.deals.presentation.viewmodel.DealDetailsViewModel_Factory;
import com.ralnevo.fenrevik.deals.presentation.viewmodel.InstructionViewModel;
import com.ralnevo.fenrevik.deals.presentation.viewmodel.InstructionViewModel_Factory;
import com.ralnevo.fenrevik.deals.presentation.viewmodel.ScheduleViewModel;
import com.ralnevo.fenrevik.deals.presentation.viewmodel.ScheduleViewModel_Factory;
import com.ralnevo.fenrevik.deals.router.DealsRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds one Provider per binding; the fields are assigned only in initialize and read later by the
 * injection helpers, so they are all set before any inject call can run.
 */
public final class DaggerDealsComponent implements DealsComponent {
  /**
   * Adapter over AppProvider.provideRetrofit, shared by the deals and content service providers,
   * so both services are built from the same Retrofit source.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the DealsService and every later call on
   * this component returns that same instance.
   */
  private Provider<DealsService> providesDealsServiceProvider;

  /**
   * Unscoped, so each get() can yield a new DealsRepository, but all of them receive the single
   * cached DealsService.
   */
  private Provider<DealsRepository> dealsRepositoryProvider;

  /**
   * Read by the four section mappers, DealDetailsMapper, ScheduleViewModel and InstructionMapper;
   * each get() asks AppProvider again rather than caching.
   */
  private Provider<Resources> provideResourcesProvider;

  private Provider<DealDetailsGeneralMapper> dealDetailsGeneralMapperProvider;

  private Provider<DealDetailsRendersMapper> dealDetailsRendersMapperProvider;

  private Provider<DealDetailsDocsMapper> dealDetailsDocsMapperProvider;

  private Provider<DealDetailsInspectionMapper> dealDetailsInspectionMapperProvider;

  private Provider<DealDetailsMapper> dealDetailsMapperProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

  private Provider<DealAnalyticEvents> dealAnalyticEventsProvider;

  /**
   * The deal details view model combines the repository, the composite mapper, the error handler
   * and analytics events.
   */
  private Provider<DealDetailsViewModel> dealDetailsViewModelProvider;

  private Provider<ScheduleMapper> scheduleMapperProvider;

  private Provider<ScheduleViewModel> scheduleViewModelProvider;

  /**
   * Cached through DoubleCheck like the deals service, giving one ContentService per component
   * instance.
   */
  private Provider<ContentService> providesContentServiceProvider;

  private Provider<ContentRepository> contentRepositoryProvider;

  private Provider<InstructionMapper> instructionMapperProvider;

  private Provider<InstructionViewModel> instructionViewModelProvider;

  private final DaggerDealsComponent dealsComponent = this;

  /**
   * Needed after construction for the values fetched outside initialize: Settings, the router and
   * the analytics tracker set during injection.
   */
  private final AppProvider appProvider;

  /**
   * Private, so instances come only from Builder.build, which has already supplied both modules
   * and checked that AppProvider is set.
   */
  private DaggerDealsComponent(ContentDataModule contentDataModule,
      DealDataModule dealDataModule, AppProvider appProvider) {
    this.appProvider = appProvider;

    initialize(contentDataModule, dealDataModule, appProvider);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new Settings on every call from the AppProvider's context; a null context throws
   * NullPointerException before Settings is constructed.
   */
  private Settings settings() {
    return new Settings(Preconditions.checkNotNullFromComponent(appProvider.provideContext()));
  }

  /**
   * Returns a fresh router per call, wrapping the service-company and payment navigators; if
   * AppProvider returns null for either, NullPointerException is thrown.
   */
  private DealsRouter dealsRouter() {
    return new DealsRouter(Preconditions.checkNotNullFromComponent(appProvider.provideServiceCompanyNavigator()), Preconditions.checkNotNullFromComponent(appProvider.providePaymentNavigator()));
  }

  /**
   * Each call makes a new factory object, but every one wraps the same
   * dealDetailsViewModelProvider field.
   */
  private ViewModelFactory<DealDetailsViewModel> viewModelFactoryOfDealDetailsViewModel() {
    return new ViewModelFactory<>(dealDetailsViewModelProvider);
  }

  private ViewModelFactory<ScheduleViewModel> viewModelFactoryOfScheduleViewModel() {
    return new ViewModelFactory<>(scheduleViewModelProvider);
  }

  private ViewModelFactory<InstructionViewModel> viewModelFactoryOfInstructionViewModel() {
    return new ViewModelFactory<>(instructionViewModelProvider);
  }

  /**
   * Order matters: each create call receives provider fields as arguments, so a field must be
   * assigned before the line that passes it; for example, moving errorHandlerProvider below the
   * view-model lines would hand null to DealDetailsViewModel_Factory.
   */
  private void initialize(final ContentDataModule contentDataModule,
      final DealDataModule dealDataModule, final AppProvider appProvider) {
    this.provideRetrofitProvider = new RetrofitProvider(appProvider);
    this.providesDealsServiceProvider = DoubleCheck.provider(DealDataModule_ProvidesDealsServiceFactory.create(dealDataModule, provideRetrofitProvider));
    this.dealsRepositoryProvider = DealsRepository_Factory.create(providesDealsServiceProvider);
    this.provideResourcesProvider = new ResourcesProvider(appProvider);
    this.dealDetailsGeneralMapperProvider = DealDetailsGeneralMapper_Factory.create(provideResourcesProvider);
    this.dealDetailsRendersMapperProvider = DealDetailsRendersMapper_Factory.create(provideResourcesProvider);
    this.dealDetailsDocsMapperProvider = DealDetailsDocsMapper_Factory.create(provideResourcesProvider);
    this.dealDetailsInspectionMapperProvider = DealDetailsInspectionMapper_Factory.create(provideResourcesProvider);
    // The composite mapper takes the four section mappers plus a DealDetailsUsefulMapper factory
    // created inline, which needs no inputs and is not kept in a field.
    this.dealDetailsMapperProvider = DealDetailsMapper_Factory.create(provideResourcesProvider, DealDetailsUsefulMapper_Factory.create(), dealDetailsGeneralMapperProvider, dealDetailsRendersMapperProvider, dealDetailsDocsMapperProvider, dealDetailsInspectionMapperProvider);
    this.errorHandlerProvider = new ErrorHandlerProvider(appProvider);
    this.provideAnalyticsTrackerProvider = new AnalyticsTrackerProvider(appProvider);
    this.dealAnalyticEventsProvider = DealAnalyticEvents_Factory.create(provideAnalyticsTrackerProvider);
    this.dealDetailsViewModelProvider = DealDetailsViewModel_Factory.create(dealsRepositoryProvider, dealDetailsMapperProvider, errorHandlerProvider, dealAnalyticEventsProvider);
    // TimeTableMapper has no dependencies, so its factory is created inline and used only by
    // ScheduleMapper.
    this.scheduleMapperProvider = ScheduleMapper_Factory.create(TimeTableMapper_Factory.create());
    // Unlike the other two view models, the schedule one also receives Resources directly.
    this.scheduleViewModelProvider = ScheduleViewModel_Factory.create(dealsRepositoryProvider, scheduleMapperProvider, errorHandlerProvider, provideResourcesProvider);
    // Uses the same Retrofit adapter as the deals service, so both services depend on one
    // AppProvider source.
    this.providesContentServiceProvider = DoubleCheck.provider(ContentDataModule_ProvidesContentServiceFactory.create(contentDataModule, provideRetrofitProvider));
    this.contentRepositoryProvider = ContentRepository_Factory.create(providesContentServiceProvider);
    this.instructionMapperProvider = InstructionMapper_Factory.create(provideResourcesProvider);
    this.instructionViewModelProvider = InstructionViewModel_Factory.create(contentRepositoryProvider, instructionMapperProvider, errorHandlerProvider);
  }

  /**
   * Each public inject delegates to a private helper and ignores the instance it returns.
   */
  @Override
  public void inject(DealDetailsFragment injector) {
    injectDealDetailsFragment(injector);
  }

  @Override
  public void inject(ScheduleFragment scheduleFragment) {
    injectScheduleFragment(scheduleFragment);
  }

  @Override
  public void inject(InstructionFragment instructionFragment) {
    injectInstructionFragment(instructionFragment);
  }

  @Override
  public void inject(DocsFragment docsFragment) {
    injectDocsFragment(docsFragment);
  }

  /**
   * The tracker comes straight from AppProvider rather than through
   * provideAnalyticsTrackerProvider; Settings, router and view model factory are new objects on
   * every injection.
   */
  private DealDetailsFragment injectDealDetailsFragment(DealDetailsFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    DealDetailsFragment_MembersInjector.injectSettings(instance, settings());
    DealDetailsFragment_MembersInjector.injectRouter(instance, dealsRouter());
    DealDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfDealDetailsViewModel());
    return instance;
  }

  /**
   * The schedule screen needs neither router nor Settings, only the tracker and its view model
   * factory.
   */
  private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    ScheduleFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfScheduleViewModel());
    return instance;
  }

  /**
   * Gets a router and the instruction view model factory, whose view model reads from the content
   * repository rather than the deals one.
   */
  private InstructionFragment injectInstructionFragment(InstructionFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    InstructionFragment_MembersInjector.injectRouter(instance, dealsRouter());
    InstructionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfInstructionViewModel());
    return instance;
  }

  /**
   * The docs screen receives no ViewModelFactory; it gets the router and Settings alongside the
   * tracker.
   */
  private DocsFragment injectDocsFragment(DocsFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    DocsFragment_MembersInjector.injectRouter(instance, dealsRouter());
    DocsFragment_MembersInjector.injectSettings(instance, settings());
    return instance;
  }

  /**
   * Setters reject null at once with NullPointerException, so leaving a field unset is the only
   * way to reach the defaults in build.
   */
  public static final class Builder {
    private ContentDataModule contentDataModule;

    private DealDataModule dealDataModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder contentDataModule(ContentDataModule contentDataModule) {
      this.contentDataModule = Preconditions.checkNotNull(contentDataModule);
      return this;
    }

    public Builder dealDataModule(DealDataModule dealDataModule) {
      this.dealDataModule = Preconditions.checkNotNull(dealDataModule);
      return this;
    }

    /**
     * Checks the argument for null and then drops it; no binding in this component reads a
     * FlatDataModule.
     */
    @Deprecated
    public Builder flatDataModule(FlatDataModule flatDataModule) {
      Preconditions.checkNotNull(flatDataModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Content and deal modules fall back to newly created instances; AppProvider has no default,
     * and if it was never set checkBuilderRequirement throws IllegalStateException naming
     * AppProvider.
     */
    public DealsComponent build() {
      if (contentDataModule == null) {
        this.contentDataModule = new ContentDataModule();
      }
      if (dealDataModule == null) {
        this.dealDataModule = new DealDataModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerDealsComponent(contentDataModule, dealDataModule, appProvider);
    }
  }

  /**
   * Lets factories depend on AppProvider through the Provider interface; it calls AppProvider on
   * each get(), caches nothing, and turns a null result into NullPointerException.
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
   * Same pattern as the Retrofit adapter, fetching Resources afresh on every get().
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
   * Same pattern, forwarding AppProvider.errorHandler to the three view model factories.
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
   * Used only by DealAnalyticEvents; fragment injection reads the tracker from AppProvider
   * directly instead.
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
