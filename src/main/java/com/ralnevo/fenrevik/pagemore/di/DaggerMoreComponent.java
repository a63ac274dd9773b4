/*
 * Builds the object graph for the "more" page and injects a MorePageFragment with it. The Builder
 * collects four data modules, which get defaults if unset, and two required dependency objects,
 * then hands them to the constructor. The constructor calls initialize, which wires a chain of
 * providers where each later factory captures the providers created before it. Calling inject then
 * fills the fragment's fields. Most values come from appProvider on demand, and only the providers
 * wrapped in SingleCheck keep one instance for the component's lifetime.
 */
package com.ralnevo.fenrevik.pagemore.di;

import android.content.Context;
import android.content.res.Resources;

import com.ralnevo.db.RealmProvider;
import com.ralnevo.db.SupportChatProvider;
import com.ralnevo.fenrevik.basedeals.LogoutCommand;
import com.ralnevo.fenrevik.basedeals.LogoutCommand_Factory;
import com.ralnevo.fenrevik.basedeals.comparision.ComparisonApartmentService;
import com.ralnevo.fenrevik.basedeals.comparision.ComparisonRepository;
import com.ralnevo.fenrevik.basedeals.comparision.ComparisonRepository_Factory;
import com.ralnevo.fenrevik.basedeals.comparision.di.ComparisonApartmentDataModule;
import com.ralnevo.fenrevik.basedeals.comparision.di.ComparisonApartmentDataModule_ProvideServiceFactory;
import com.ralnevo.fenrevik.basedeals.favourite.FavouriteApartmentService;
import com.ralnevo.fenrevik.basedeals.favourite.FavouriteRepository;
import com.ralnevo.fenrevik.basedeals.favourite.FavouriteRepository_Factory;
import com.ralnevo.fenrevik.basedeals.favourite.di.FavouriteApartmentDataModule;
import com.ralnevo.fenrevik.basedeals.favourite.di.FavouriteApartmentDataModule_ProvideServiceFactory;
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
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.pagemore.fragment.MorePageFragment;
import com.ralnevo.fenrevik.pagemore.fragment.MorePageFragment_MembersInjector;
import com.ralnevo.fenrevik.pagemore.mapper.MoreContentMapper;
import com.ralnevo.fenrevik.pagemore.mapper.MoreContentMapper_Factory;
import com.ralnevo.fenrevik.pagemore.router.MoreRouter;
import com.ralnevo.fenrevik.pagemore.viewmodel.MorePageViewModel;
import com.ralnevo.fenrevik.pagemore.viewmodel.MorePageViewModel_Factory;
import com.fenrevik.push.PushTokenRepositoryImpl_Factory;
import com.fenrevik.user.data.di.UserDataModule;
import com.fenrevik.user.data.di.UserDataModule_ProvideServiceFactory;
import com.fenrevik.user.data.repository.UserRepository;
import com.fenrevik.user.data.repository.UserRepository_Factory;
import com.fenrevik.user.data.service.UserService;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerMoreComponent implements MoreComponent {
  private final DaggerMoreComponent moreComponent = this;

  private Provider<Context> contextProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<CacheDataSource> cacheDataSourceProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<Settings> settingsProvider;

  private Provider<SettingsService> settingsServiceProvider;

  private Provider<SettingsRepository> settingsRepositoryProvider;

  private Provider<RealmProvider> realmProvider;

  private Provider<FavouriteApartmentService> favouriteApartmentServiceProvider;

  private Provider<FavouriteRepository> favouriteRepositoryProvider;

  private Provider<ComparisonApartmentService> comparisonApartmentServiceProvider;

  private Provider<ComparisonRepository> comparisonRepositoryProvider;

  private Provider<LogoutCommand> logoutCommandProvider;

  private Provider<MoreContentMapper> moreContentMapperProvider;

  private Provider<UserService> userServiceProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<MorePageViewModel> morePageViewModelProvider;

  private DaggerMoreComponent(SettingsDataModule settingsDataModuleParam,
      FavouriteApartmentDataModule favouriteApartmentDataModuleParam,
      ComparisonApartmentDataModule comparisonApartmentDataModuleParam,
      UserDataModule userDataModuleParam, AppProvider appProviderParam,
      SupportChatProvider supportChatProviderParam) {
    // Assigned before initialize so that settings(), moreRouter() and injectMorePageFragment can
    // read the field.
    this.appProvider = appProviderParam;
    initialize(settingsDataModuleParam, favouriteApartmentDataModuleParam, comparisonApartmentDataModuleParam, userDataModuleParam, appProviderParam, supportChatProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a fresh Settings for each call, separate from any instance made through
   * settingsProvider. Throws NullPointerException if appProvider gives a null context.
   */
  private Settings settings() {
    return new Settings(Preconditions.checkNotNullFromComponent(appProvider.provideContext()));
  }

  /**
   * Builds a new router for each injection from the two navigators that appProvider exposes. A
   * null navigator fails fast in checkNotNullFromComponent.
   */
  private MoreRouter moreRouter() {
    return new MoreRouter(Preconditions.checkNotNullFromComponent(appProvider.provideBaseappNavigator()), Preconditions.checkNotNullFromComponent(appProvider.provideLoginNavigator()));
  }

  /**
   * Wraps the view-model provider, so each injected fragment gets its own factory while every
   * factory draws from the same provider chain.
   */
  private ViewModelFactory<MorePageViewModel> viewModelFactoryOfMorePageViewModel() {
    return new ViewModelFactory<MorePageViewModel>(morePageViewModelProvider);
  }

  private final AppProvider appProvider;

  /**
   * The unchecked suppression covers the raw Provider casts on the PushTokenRepositoryImpl_Factory
   * results below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SettingsDataModule settingsDataModuleParam,
      final FavouriteApartmentDataModule favouriteApartmentDataModuleParam,
      final ComparisonApartmentDataModule comparisonApartmentDataModuleParam,
      final UserDataModule userDataModuleParam, final AppProvider appProviderParam,
      final SupportChatProvider supportChatProviderParam) {



    // Each adapter below calls its AppProvider method again on every get and keeps nothing between
    // calls.
    this.contextProvider = new ContextProvider(appProviderParam);
    this.resourcesProvider = new ResourcesProvider(appProviderParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    this.cacheDataSourceProvider = new CacheDataSourceProvider(appProviderParam);
    this.retrofitProvider = new RetrofitProvider(appProviderParam);
    // The order of these assignments matters because each create call captures the provider fields
    // as they are at that moment. Moving a line above the provider it consumes would pass null
    // into the factory.
    this.settingsProvider = Settings_Factory.create(contextProvider);
    // SingleCheck memoizes the first service it builds, so later get calls reuse one
    // Retrofit-backed SettingsService. The retrofitProvider it draws on is not cached.
    this.settingsServiceProvider = SingleCheck.provider(SettingsDataModule_ProvidesSettingsServiceFactory.create(settingsDataModuleParam, retrofitProvider));
    // The raw Provider cast lets the push-token factory be passed where this parameter's generic
    // type is expected. The same cast is repeated for logout and user repositories, each with its
    // own create call.
    this.settingsRepositoryProvider = SettingsRepository_Factory.create(settingsServiceProvider, settingsProvider, cacheDataSourceProvider, (Provider) PushTokenRepositoryImpl_Factory.create());
    this.realmProvider = new RealmProviderProvider(supportChatProviderParam);
    this.favouriteApartmentServiceProvider = SingleCheck.provider(FavouriteApartmentDataModule_ProvideServiceFactory.create(favouriteApartmentDataModuleParam, retrofitProvider));
    // Caching this repository, and the comparison one below, means LogoutCommand and
    // MorePageViewModel share the same instance within one component.
    this.favouriteRepositoryProvider = SingleCheck.provider(FavouriteRepository_Factory.create(contextProvider, favouriteApartmentServiceProvider, settingsProvider, cacheDataSourceProvider));
    this.comparisonApartmentServiceProvider = SingleCheck.provider(ComparisonApartmentDataModule_ProvideServiceFactory.create(comparisonApartmentDataModuleParam, retrofitProvider));
    this.comparisonRepositoryProvider = SingleCheck.provider(ComparisonRepository_Factory.create(contextProvider, comparisonApartmentServiceProvider, settingsProvider, cacheDataSourceProvider));
    // Left uncached, so each get builds a new LogoutCommand, though it reuses the two cached
    // repositories.
    this.logoutCommandProvider = LogoutCommand_Factory.create(settingsRepositoryProvider, settingsProvider, realmProvider, favouriteRepositoryProvider, comparisonRepositoryProvider, (Provider) PushTokenRepositoryImpl_Factory.create());
    this.moreContentMapperProvider = MoreContentMapper_Factory.create(resourcesProvider);
    this.userServiceProvider = SingleCheck.provider(UserDataModule_ProvideServiceFactory.create(userDataModuleParam, retrofitProvider));
    this.userRepositoryProvider = UserRepository_Factory.create(userServiceProvider, (Provider) PushTokenRepositoryImpl_Factory.create());
    // Depends on nearly every provider above, so it has to be assigned last.
    this.morePageViewModelProvider = MorePageViewModel_Factory.create(settingsProvider, logoutCommandProvider, errorHandlerProvider, contextProvider, moreContentMapperProvider, favouriteRepositoryProvider, comparisonRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void inject(MorePageFragment morePageFragment) {
    injectMorePageFragment(morePageFragment);
  }

  /**
   * Sets the AnalyticsTracker field declared on SimpleFragment first, then the fragment's own
   * fields. Returns the same instance it was given.
   */
  private MorePageFragment injectMorePageFragment(MorePageFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    MorePageFragment_MembersInjector.injectSettings(instance, settings());
    MorePageFragment_MembersInjector.injectRouter(instance, moreRouter());
    MorePageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfMorePageViewModel());
    return instance;
  }

  /**
   * Adapters that expose single methods of AppProvider, or of SupportChatProvider, as Providers
   * for the factories. Each get throws NullPointerException if the dependency returns null.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final AppProvider appProvider;

    ContextProvider(AppProvider appProviderParam) {
      this.appProvider = appProviderParam;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }
  }

  private static final class ResourcesProvider implements Provider<Resources> {
    private final AppProvider appProvider;

    ResourcesProvider(AppProvider appProviderParam) {
      this.appProvider = appProviderParam;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideResources());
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

  /**
   * Takes its value from SupportChatProvider rather than AppProvider, which is why the Builder
   * requires both.
   */
  private static final class RealmProviderProvider implements Provider<RealmProvider> {
    private final SupportChatProvider supportChatProvider;

    RealmProviderProvider(SupportChatProvider supportChatProviderParam) {
      this.supportChatProvider = supportChatProviderParam;
    }

    @Override
    public RealmProvider get() {
      return Preconditions.checkNotNullFromComponent(supportChatProvider.provideRealmProvider());
    }
  }

  /**
   * The setters reject null with NullPointerException, so an explicit null can't override a
   * default module.
   */
  public static final class Builder {
    private SettingsDataModule settingsDataModule;

    private FavouriteApartmentDataModule favouriteApartmentDataModule;

    private ComparisonApartmentDataModule comparisonApartmentDataModule;

    private UserDataModule userDataModule;

    private AppProvider appProvider;

    private SupportChatProvider supportChatProvider;

    private Builder() {
    }

    public Builder settingsDataModule(SettingsDataModule settingsDataModule) {
      this.settingsDataModule = Preconditions.checkNotNull(settingsDataModule);
      return this;
    }

    public Builder favouriteApartmentDataModule(
        FavouriteApartmentDataModule favouriteApartmentDataModule) {
      this.favouriteApartmentDataModule = Preconditions.checkNotNull(favouriteApartmentDataModule);
      return this;
    }

    public Builder comparisonApartmentDataModule(
        ComparisonApartmentDataModule comparisonApartmentDataModule) {
      this.comparisonApartmentDataModule = Preconditions.checkNotNull(comparisonApartmentDataModule);
      return this;
    }

    public Builder userDataModule(UserDataModule userDataModule) {
      this.userDataModule = Preconditions.checkNotNull(userDataModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public Builder supportChatProvider(SupportChatProvider supportChatProvider) {
      this.supportChatProvider = Preconditions.checkNotNull(supportChatProvider);
      return this;
    }

    /**
     * Each call makes a new component. Default modules are stored on the Builder, so a repeated
     * build reuses them. AppProvider and SupportChatProvider must be set beforehand, or
     * checkBuilderRequirement throws IllegalStateException.
     */
    public MoreComponent build() {
      if (settingsDataModule == null) {
        this.settingsDataModule = new SettingsDataModule();
      }
      if (favouriteApartmentDataModule == null) {
        this.favouriteApartmentDataModule = new FavouriteApartmentDataModule();
      }
      if (comparisonApartmentDataModule == null) {
        this.comparisonApartmentDataModule = new ComparisonApartmentDataModule();
      }
      if (userDataModule == null) {
        this.userDataModule = new UserDataModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(supportChatProvider, SupportChatProvider.class);
      return new DaggerMoreComponent(settingsDataModule, favouriteApartmentDataModule, comparisonApartmentDataModule, userDataModule, appProvider, supportChatProvider);
    }
  }
}
