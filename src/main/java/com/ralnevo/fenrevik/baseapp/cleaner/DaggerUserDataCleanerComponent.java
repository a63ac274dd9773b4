/*
 * Builds everything a UserDataCleaner needs and writes it into its fields: a LogoutCommand made
 * from settings, favourite and comparison repositories, plus a mediator, a navigator and a Context
 * taken from AppProvider. The Builder collects three data modules and two providers, and build()
 * hands them to the private constructor. The constructor runs initialize() once to wire the
 * provider graph. Each inject call then builds a fresh LogoutCommand. The favourite and comparison
 * repositories and the three API services are cached per component through SingleCheck, so every
 * injection shares them.
 */
package com.ralnevo.fenrevik.baseapp.cleaner;

import android.content.Context;

import com.ralnevo.db.SupportChatProvider;
import com.ralnevo.fenrevik.basedeals.LogoutCommand;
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
import com.ralnevo.fenrevik.basedeals.settings.SettingsService;
import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.Settings_Factory;
import com.ralnevo.fenrevik.core.cache.CacheDataSource;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.fenrevik.push.PushTokenRepositoryImpl;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerUserDataCleanerComponent implements UserDataCleanerComponent {
  private final DaggerUserDataCleanerComponent userDataCleanerComponent = this;

  private final AppProvider appProvider;

  private final SupportChatProvider supportChatProvider;

  // Every provider field below is assigned once in initialize() and only read afterwards.
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<FavouriteApartmentService> provideServiceProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Settings> settingsProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<FavouriteRepository> favouriteRepositoryProvider;

  private Provider<SettingsService> providesSettingsServiceProvider;

  private Provider<ComparisonRepository> comparisonRepositoryProvider;

  private Provider<ComparisonApartmentService> comparisonApartmentServiceProvider;

  // Only Builder.build() calls this, so both provider arguments have already been checked as
  // non-null.
  private DaggerUserDataCleanerComponent(SettingsDataModule settingsDataModuleParam,
      FavouriteApartmentDataModule favouriteApartmentDataModuleParam,
      ComparisonApartmentDataModule comparisonApartmentDataModuleParam,
      AppProvider appProviderParam, SupportChatProvider supportChatProviderParam) {
    this.appProvider = appProviderParam;
    this.supportChatProvider = supportChatProviderParam;
    // The constructor stores the two providers before wiring, because settings() and the other
    // helpers read the fields and not the parameters.
    initialize(settingsDataModuleParam, favouriteApartmentDataModuleParam, comparisonApartmentDataModuleParam, appProviderParam, supportChatProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Returns a new Settings on every call, with no caching. A single logoutCommand() therefore
  // builds two Settings, one inside settingsRepository() and one passed directly.
  private Settings settings() {
    // checkNotNullFromComponent throws NullPointerException if AppProvider returns a null Context,
    // instead of passing null into Settings.
    return new Settings(Preconditions.checkNotNullFromComponent(appProvider.provideContext()));
  }

  private SettingsRepository settingsRepository() {
    // The settings service comes from a cached provider, but the SettingsRepository, its Settings
    // and its PushTokenRepositoryImpl are new on each call.
    return new SettingsRepository(providesSettingsServiceProvider.get(),settings(),Preconditions.checkNotNullFromComponent(appProvider.provideCacheDataSource()),new PushTokenRepositoryImpl());
  }

  private LogoutCommand logoutCommand() {
    // The favourite and comparison repositories come from SingleCheck providers, so every
    // LogoutCommand from this component shares the same two instances. The settings repository,
    // Settings and push token repository are new per call.
    return new LogoutCommand(settingsRepository(),settings(),Preconditions.checkNotNullFromComponent(supportChatProvider.provideRealmProvider()),favouriteRepositoryProvider.get(),comparisonRepositoryProvider.get(),new PushTokenRepositoryImpl());
  }

  private void initialize(final SettingsDataModule settingsDataModuleParam,
      final FavouriteApartmentDataModule favouriteApartmentDataModuleParam,
      final ComparisonApartmentDataModule comparisonApartmentDataModuleParam,
      final AppProvider appProviderParam, final SupportChatProvider supportChatProviderParam) {
    // Order matters here: each factory is created from provider fields assigned on earlier lines.
    // Moving a line above the field it reads would pass null into that factory.
    this.provideRetrofitProvider = new RetrofitProvider(appProviderParam);
    // SingleCheck keeps the first value the module produces, so the settings service is built at
    // most once per component in normal use.
    this.providesSettingsServiceProvider = SingleCheck.provider(SettingsDataModule_ProvidesSettingsServiceFactory.create(settingsDataModuleParam, provideRetrofitProvider));
    this.provideContextProvider = new ContextProvider(appProviderParam);
    this.provideServiceProvider = SingleCheck.provider(FavouriteApartmentDataModule_ProvideServiceFactory.create(favouriteApartmentDataModuleParam, provideRetrofitProvider));
    // settingsProvider is not wrapped in SingleCheck, so each repository built from it asks the
    // factory again.
    this.settingsProvider = Settings_Factory.create(provideContextProvider);
    this.provideCacheDataSourceProvider = new CacheDataSourceProvider(appProviderParam);
    // Needs the context, favourite service, settings and cache providers assigned on the lines
    // above.
    this.favouriteRepositoryProvider = SingleCheck.provider(FavouriteRepository_Factory.create(provideContextProvider, provideServiceProvider, settingsProvider, provideCacheDataSourceProvider));
    this.comparisonApartmentServiceProvider = SingleCheck.provider(ComparisonApartmentDataModule_ProvideServiceFactory.create(comparisonApartmentDataModuleParam, provideRetrofitProvider));
    this.comparisonRepositoryProvider = SingleCheck.provider(ComparisonRepository_Factory.create(provideContextProvider, comparisonApartmentServiceProvider, settingsProvider, provideCacheDataSourceProvider));
  }

  @Override
  public void inject(UserDataCleaner userDataCleaner) {
    injectUserDataCleaner(userDataCleaner);
  }

  // LogoutCommand is built first. If any provider returns null while it is being built, the call
  // throws before any field of the instance is written.
  private UserDataCleaner injectUserDataCleaner(UserDataCleaner instance) {
    UserDataCleaner_MembersInjector.injectLogoutCommand(instance, logoutCommand());
    // The mediator, navigator and Context are fetched from AppProvider on every injection. Each is
    // checked for null before assignment.
    UserDataCleaner_MembersInjector.injectMediator(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAppCommunicationMediator()));
    UserDataCleaner_MembersInjector.injectBaseAppNavigator(instance, Preconditions.checkNotNullFromComponent(appProvider.provideBaseappNavigator()));
    UserDataCleaner_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(appProvider.provideContext()));
    return instance;
  }

  public static final class Builder {
    /**
     * The three module fields stay null until a setter is called or build() fills in a default.
     */
    private SettingsDataModule settingsDataModule;

    private FavouriteApartmentDataModule favouriteApartmentDataModule;

    private ComparisonApartmentDataModule comparisonApartmentDataModule;

    private AppProvider appProvider;

    private SupportChatProvider supportChatProvider;

    private Builder() {
    }

    /**
     * Sets the given module.
     */
    public Builder settingsDataModule(SettingsDataModule settingsDataModule) {
      // Passing null throws at once, so a module field is never set to null explicitly.
      this.settingsDataModule = Preconditions.checkNotNull(settingsDataModule);
      return this;
    }

    /**
     * Sets the given module.
     */
    public Builder favouriteApartmentDataModule(
        FavouriteApartmentDataModule favouriteApartmentDataModule) {
      this.favouriteApartmentDataModule = Preconditions.checkNotNull(favouriteApartmentDataModule);
      return this;
    }

    /**
     * Sets the given module.
     */
    public Builder comparisonApartmentDataModule(
        ComparisonApartmentDataModule comparisonApartmentDataModule) {
      this.comparisonApartmentDataModule = Preconditions.checkNotNull(comparisonApartmentDataModule);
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
     * Each call returns a new component. Components built from the same Builder share the same
     * module instances.
     */
    public UserDataCleanerComponent build() {
      // Data modules that were not set fall back to new default instances.
      if (settingsDataModule == null) {
        this.settingsDataModule = new SettingsDataModule();
      }
      if (favouriteApartmentDataModule == null) {
        this.favouriteApartmentDataModule = new FavouriteApartmentDataModule();
      }
      if (comparisonApartmentDataModule == null) {
        this.comparisonApartmentDataModule = new ComparisonApartmentDataModule();
      }
      // AppProvider and SupportChatProvider have no default: build() throws IllegalStateException
      // if either setter was never called.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(supportChatProvider, SupportChatProvider.class);
      return new DaggerUserDataCleanerComponent(settingsDataModule, favouriteApartmentDataModule, comparisonApartmentDataModule, appProvider, supportChatProvider);
    }
  }

  // Asks AppProvider for Retrofit on every get() and caches nothing. Caching happens only in the
  // SingleCheck wrappers that use it.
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

  // Delegates to AppProvider on every get(). Settings, both repositories and the direct injection
  // all reach the same AppProvider method.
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

  // Supplies the cache source for the favourite and comparison repository factories.
  // settingsRepository() calls AppProvider directly instead.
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
