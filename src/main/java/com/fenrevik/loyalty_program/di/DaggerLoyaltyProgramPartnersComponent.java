/*
 * Builds the object graph that a LoyaltyProgramPartnersFragment needs and injects it through
 * Dagger. The Builder collects two modules, creating defaults when they are absent, plus a
 * required AppProvider. The constructor then calls initialize, which chains providers so that the
 * view model draws on four things: a loyalty repository (Retrofit service plus cache), a settings
 * repository, a content mapper backed by Resources, and an error handler. Everything that comes
 * from the host app is pulled lazily from AppProvider through small adapter classes. Only the
 * loyalty service and repository are memoized per component, and inject hands the fragment a fresh
 * router and view-model factory on each call.
 */
package com.fenrevik.loyalty_program.di;

import android.content.Context;
import android.content.res.Resources;

import com.ralnevo.fenrevik.basedeals.settings.SettingsDataModule;
import com.ralnevo.fenrevik.basedeals.settings.SettingsDataModule_ProvidesSettingsServiceFactory;
import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository;
import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository_Factory;
import com.ralnevo.fenrevik.basedeals.settings.SettingsService;
import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.Settings_Factory;
import com.ralnevo.fenrevik.core.cache.CacheDataSource;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.fragment.DummyInjectableField;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleSearchFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.fenrevik.loyalty_program.data.repository.LoyaltyProgramRepository;
import com.fenrevik.loyalty_program.data.repository.LoyaltyProgramRepository_Factory;
import com.fenrevik.loyalty_program.data.service.LoyaltyProgramService;
import com.fenrevik.loyalty_program.presentation.fragment.LoyaltyProgramPartnersFragment;
import com.fenrevik.loyalty_program.presentation.fragment.LoyaltyProgramPartnersFragment_MembersInjector;
import com.fenrevik.loyalty_program.presentation.mapper.LoyaltyProgramPartnersContentMapper;
import com.fenrevik.loyalty_program.presentation.mapper.LoyaltyProgramPartnersContentMapper_Factory;
import com.fenrevik.loyalty_program.presentation.viewmodel.LoyaltyProgramPartnersViewModel;
import com.fenrevik.loyalty_program.presentation.viewmodel.LoyaltyProgramPartnersViewModel_Factory;
import com.fenrevik.loyalty_program.router.LoyaltyProgramRouter;
import com.fenrevik.push.PushTokenRepositoryImpl_Factory;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerLoyaltyProgramPartnersComponent implements LoyaltyProgramPartnersComponent {
  private Provider<LoyaltyProgramService> provideServiceProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<LoyaltyProgramRepository> loyaltyProgramRepositoryProvider;

  private Provider<SettingsService> providesSettingsServiceProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Settings> settingsProvider;

  private Provider<SettingsRepository> settingsRepositoryProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<LoyaltyProgramPartnersContentMapper> loyaltyProgramPartnersContentMapperProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<LoyaltyProgramPartnersViewModel> loyaltyProgramPartnersViewModelProvider;

  private final DaggerLoyaltyProgramPartnersComponent loyaltyProgramPartnersComponent = this;

  /**
   * Kept so that inject can fetch the analytics tracker and navigator from the host app after
   * construction.
   */
  private final AppProvider appProvider;

  /**
   * Private, so instances come only from Builder.build, which guarantees that all three arguments
   * are non-null.
   */
  private DaggerLoyaltyProgramPartnersComponent(LoyaltyProgramModule loyaltyProgramModuleParam, SettingsDataModule settingsDataModuleParam, AppProvider appProviderParam) {

    this.appProvider = appProviderParam;
    initialize(loyaltyProgramModuleParam, settingsDataModuleParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new router on every call, each wrapping the navigator AppProvider returns at that
   * moment. A null navigator makes checkNotNullFromComponent throw a NullPointerException.
   */
  private LoyaltyProgramRouter loyaltyProgramRouter() {
    return new LoyaltyProgramRouter(Preconditions.checkNotNullFromComponent(appProvider.provideBaseappNavigator()));
  }

  /**
   * The factory receives the view-model provider itself rather than an instance. That provider is
   * unscoped, so each get on it constructs a new LoyaltyProgramPartnersViewModel with its own
   * mapper and settings repository but the shared loyalty repository.
   */
  private ViewModelFactory<LoyaltyProgramPartnersViewModel> viewModelFactoryOfLoyaltyProgramPartnersViewModel(
      ) {
    return new ViewModelFactory<LoyaltyProgramPartnersViewModel>(loyaltyProgramPartnersViewModelProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LoyaltyProgramModule loyaltyProgramModuleParam, final SettingsDataModule settingsDataModuleParam, final AppProvider appProviderParam) {

    // provideRetrofitProvider is assigned inside the argument here, and SingleCheck caches the
    // first service built, so one LoyaltyProgramService exists per component. The repository
    // binding below reads provideServiceProvider, so this statement must come first.
    this.provideServiceProvider = SingleCheck.provider(LoyaltyProgramModule_ProvideServiceFactory.create(loyaltyProgramModuleParam, provideRetrofitProvider = new RetrofitProvider(appProviderParam)));
    this.provideCacheDataSourceProvider = new CacheDataSourceProvider(appProviderParam);
    // Also wrapped in SingleCheck, so the repository, and with it its service and cache source, is
    // shared by every view model this component creates.
    this.loyaltyProgramRepositoryProvider = SingleCheck.provider(LoyaltyProgramRepository_Factory.create(provideServiceProvider, provideCacheDataSourceProvider));
    // Reuses the Retrofit adapter assigned during the service binding above, so it must come after
    // that statement or it would receive null. The settings service is cached per component as
    // well.
    this.providesSettingsServiceProvider = SingleCheck.provider(SettingsDataModule_ProvidesSettingsServiceFactory.create(settingsDataModuleParam, provideRetrofitProvider));
    this.provideContextProvider = new ContextProvider(appProviderParam);
    // Unscoped: each get builds a new Settings from a Context fetched from AppProvider at that
    // time.
    this.settingsProvider = Settings_Factory.create(provideContextProvider);
    // Unscoped, so every view model gets its own SettingsRepository. The push-token factory is
    // passed as a raw Provider, which is why the method suppresses unchecked warnings.
    this.settingsRepositoryProvider = SettingsRepository_Factory.create(providesSettingsServiceProvider, settingsProvider, provideCacheDataSourceProvider, (Provider) PushTokenRepositoryImpl_Factory.create());
    this.provideResourcesProvider = new ResourcesProvider(appProviderParam);
    this.loyaltyProgramPartnersContentMapperProvider = LoyaltyProgramPartnersContentMapper_Factory.create(provideResourcesProvider);
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    // Argument order must match the view model's constructor: loyalty repository, settings
    // repository, mapper, error handler. This is the last binding because it depends on all of the
    // others.
    this.loyaltyProgramPartnersViewModelProvider = LoyaltyProgramPartnersViewModel_Factory.create(loyaltyProgramRepositoryProvider, settingsRepositoryProvider, loyaltyProgramPartnersContentMapperProvider, errorHandlerProvider);
  }

  @Override
  public void inject(LoyaltyProgramPartnersFragment loyaltyProgramPartnersFragment) {
    injectLoyaltyProgramPartnersFragment(loyaltyProgramPartnersFragment);
  }

  /**
   * Sets four fields in turn: the analytics tracker, the placeholder field, the router and the
   * view-model factory. A null tracker from AppProvider throws a NullPointerException before the
   * remaining fields are set, which leaves the fragment partly injected.
   */
  private LoyaltyProgramPartnersFragment injectLoyaltyProgramPartnersFragment(LoyaltyProgramPartnersFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    SimpleSearchFragment_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
    LoyaltyProgramPartnersFragment_MembersInjector.injectRouter(instance, loyaltyProgramRouter());
    LoyaltyProgramPartnersFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfLoyaltyProgramPartnersViewModel());
    return instance;
  }

  public static final class Builder {
    private LoyaltyProgramModule loyaltyProgramModule;

    private SettingsDataModule settingsDataModule;

    private AppProvider appProvider;

    private Builder() {
    }

    /**
     * Each setter rejects null with a NullPointerException at once rather than leaving it to
     * build.
     */
    public Builder loyaltyProgramModule(LoyaltyProgramModule loyaltyProgramModule) {
      this.loyaltyProgramModule = Preconditions.checkNotNull(loyaltyProgramModule);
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
     * Missing modules are replaced by fresh default instances, so only appProvider must be
     * supplied. Without it, checkBuilderRequirement throws an IllegalStateException naming
     * AppProvider.
     */
    public LoyaltyProgramPartnersComponent build() {
      if (loyaltyProgramModule == null) {
        this.loyaltyProgramModule = new LoyaltyProgramModule();
      }
      if (settingsDataModule == null) {
        this.settingsDataModule = new SettingsDataModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerLoyaltyProgramPartnersComponent(loyaltyProgramModule, settingsDataModule, appProvider);
    }
  }

  /**
   * Asks AppProvider for Retrofit on every get without caching, and the four adapters below follow
   * the same pattern for their own types. A null result throws a NullPointerException.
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
   * Supplies the handler passed into each view model, querying AppProvider on every get.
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
}
