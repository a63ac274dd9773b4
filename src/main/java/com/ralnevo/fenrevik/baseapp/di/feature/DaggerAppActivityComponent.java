/*
 * Wires MainActivity's view model from an AppProvider and two data modules. The builder creates
 * default SettingsDataModule and UserDataModule instances but requires the AppProvider.
 * initialize() then chains providers from Retrofit and Context, through services and repositories,
 * up to MainViewModel. inject() hands the activity a ViewModelFactory that draws from that chain,
 * so view models, repositories and Settings are built on demand, and within this component only
 * the two Retrofit-backed services are cached.
 */
package com.ralnevo.fenrevik.baseapp.di.feature;

import android.content.Context;

import com.ralnevo.fenrevik.baseapp.presentation.activity.MainActivity;
import com.ralnevo.fenrevik.baseapp.presentation.viewmodel.MainViewModel;
import com.ralnevo.fenrevik.baseapp.presentation.viewmodel.MainViewModel_Factory;
import com.ralnevo.fenrevik.basedeals.settings.SettingsDataModule;
import com.ralnevo.fenrevik.basedeals.settings.SettingsDataModule_ProvidesSettingsServiceFactory;
import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository;
import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository_Factory;
import com.ralnevo.fenrevik.basedeals.settings.SettingsService;
import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.Settings_Factory;
import com.ralnevo.fenrevik.core.cache.CacheDataSource;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.coreui.presentation.mvi.SimpleMviActivity_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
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

public final class DaggerAppActivityComponent implements AppActivityComponent {
  private Provider<Context> provideContextProvider;

  private Provider<Settings> settingsProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<UserService> provideServiceProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<SettingsService> providesSettingsServiceProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<SettingsRepository> settingsRepositoryProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private final DaggerAppActivityComponent appActivityComponent = this;

  /**
   * Private, so instances come only from Builder.build(), which guarantees that all three
   * arguments are non-null.
   */
  private DaggerAppActivityComponent(SettingsDataModule settingsDataModule,
      UserDataModule userDataModule, AppProvider appProvider) {

    initialize(settingsDataModule, userDataModule, appProvider);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new factory on each call. The MainViewModel provider it holds is unscoped here, so
   * each get() on it builds a new view model.
   */
  private ViewModelFactory<MainViewModel> viewModelFactoryOfMainViewModel() {
    return new ViewModelFactory<MainViewModel>(mainViewModelProvider);
  }

  /**
   * Order matters. Each factory captures the current value of the provider fields it is given, so
   * the Retrofit and Context providers must be assigned before the services and Settings that use
   * them, and those before the repositories and the view model. Moving a line above its inputs
   * would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SettingsDataModule settingsDataModule,
      final UserDataModule userDataModule, final AppProvider appProvider) {
    // Delegates to the AppProvider on every get(), so this component does not cache the Retrofit
    // instance.
    this.provideRetrofitProvider = new RetrofitProvider(appProvider);
    // SingleCheck caches the UserService after first use but without locking, so concurrent first
    // calls could each create one.
    this.provideServiceProvider = SingleCheck.provider(UserDataModule_ProvideServiceFactory.create(userDataModule, provideRetrofitProvider));
    this.userRepositoryProvider = UserRepository_Factory.create(provideServiceProvider, (Provider) PushTokenRepositoryImpl_Factory.create());
    this.provideContextProvider = new ContextProvider(appProvider);
    this.providesSettingsServiceProvider = SingleCheck.provider(SettingsDataModule_ProvidesSettingsServiceFactory.create(settingsDataModule, provideRetrofitProvider));
    // Unscoped, so SettingsRepository and MainViewModel each receive their own Settings object on
    // every get().
    this.settingsProvider = Settings_Factory.create(provideContextProvider);
    this.provideCacheDataSourceProvider = new CacheDataSourceProvider(appProvider);
    // Each get() on this provider builds a new SettingsRepository, while the SettingsService
    // inside it is the cached one.
    this.settingsRepositoryProvider = SettingsRepository_Factory.create(providesSettingsServiceProvider, settingsProvider, provideCacheDataSourceProvider, (Provider) PushTokenRepositoryImpl_Factory.create());
    this.mainViewModelProvider = MainViewModel_Factory.create(userRepositoryProvider, provideContextProvider, settingsRepositoryProvider, settingsProvider);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  /**
   * Sets the activity's view model factory through SimpleMviActivity_MembersInjector, giving each
   * injection a new factory.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    SimpleMviActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfMainViewModel());
    return instance;
  }

  /**
   * Wraps the AppProvider's CacheDataSource without caching, and a null from the dependency throws
   * NullPointerException on each get().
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

  /**
   * Works the same way as CacheDataSourceProvider: no caching, and a null Context from AppProvider
   * fails with NullPointerException.
   */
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

  /**
   * Both service factories use this provider, so each service is built from whatever Retrofit the
   * AppProvider returns at that service's first call.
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

  public static final class Builder {
    private SettingsDataModule settingsDataModule;

    private UserDataModule userDataModule;

    private AppProvider appProvider;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException at once rather than being replaced by the
     * default in build().
     */
    public Builder settingsDataModule(SettingsDataModule settingsDataModule) {
      this.settingsDataModule = Preconditions.checkNotNull(settingsDataModule);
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

    /**
     * Missing data modules are created with their no-argument constructors, but a missing
     * AppProvider throws IllegalStateException because it has no default.
     */
    public AppActivityComponent build() {
      if (settingsDataModule == null) {
        this.settingsDataModule = new SettingsDataModule();
      }
      if (userDataModule == null) {
        this.userDataModule = new UserDataModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerAppActivityComponent(settingsDataModule, userDataModule, appProvider);
    }
  }
}
