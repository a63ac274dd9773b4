/*
 * Wires the login screens' dependencies. A Builder collects four optional modules and two required
 * upstream providers, and the constructor stores those providers. initialize() then links Provider
 * objects for services, repositories and view models, and each inject() call fills one fragment's
 * fields. Retrofit, Context, cache and error handler come from AppProvider through small adapter
 * Providers, while the support chat provider is read only when a logout command is built. Memoized
 * providers live as long as this component, but helpers such as settings() and loginRouter() build
 * fresh objects on every call, so each injected fragment gets its own.
 */
package com.ralnevo.fenrevik.login.di;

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
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.login.biometric.BiometricManagerImpl;
import com.ralnevo.fenrevik.login.biometric.BiometricManagerImpl_Factory;
import com.ralnevo.fenrevik.login.biometric.FingerprintManagerImpl;
import com.ralnevo.fenrevik.login.biometric.FingerprintManagerImpl_Factory;
import com.ralnevo.fenrevik.login.biometric.FingerprintUtils;
import com.ralnevo.fenrevik.login.biometric.FingerprintUtils_Factory;
import com.ralnevo.fenrevik.login.data.LoginRepository;
import com.ralnevo.fenrevik.login.data.LoginRepositoryImpl;
import com.ralnevo.fenrevik.login.data.LoginRepositoryImpl_Factory;
import com.ralnevo.fenrevik.login.data.LoginService;
import com.ralnevo.fenrevik.login.presentation.fragment.CreateCodeFragment;
import com.ralnevo.fenrevik.login.presentation.fragment.CreateCodeFragment_MembersInjector;
import com.ralnevo.fenrevik.login.presentation.fragment.LoginConfirmationFragment;
import com.ralnevo.fenrevik.login.presentation.fragment.LoginConfirmationFragment_MembersInjector;
import com.ralnevo.fenrevik.login.presentation.fragment.LoginPhoneFragment;
import com.ralnevo.fenrevik.login.presentation.fragment.LoginPhoneFragment_MembersInjector;
import com.ralnevo.fenrevik.login.presentation.fragment.SignInFragment;
import com.ralnevo.fenrevik.login.presentation.fragment.SignInFragment_MembersInjector;
import com.ralnevo.fenrevik.login.presentation.viewmodel.LoginConfirmationViewModel;
import com.ralnevo.fenrevik.login.presentation.viewmodel.LoginConfirmationViewModel_Factory;
import com.ralnevo.fenrevik.login.presentation.viewmodel.LoginPhoneViewModel;
import com.ralnevo.fenrevik.login.presentation.viewmodel.LoginPhoneViewModel_Factory;
import com.ralnevo.fenrevik.login.presentation.viewmodel.SignInViewModel;
import com.ralnevo.fenrevik.login.presentation.viewmodel.SignInViewModel_Factory;
import com.ralnevo.fenrevik.login.router.LoginRouter;
import com.fenrevik.push.PushTokenRepositoryImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds one object graph, obtainable only through builder() because the constructor is private.
 * Memoized providers belong to one component, so two built components share no login service or
 * repositories.
 */
public final class DaggerLoginComponent implements LoginComponent {
  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<FavouriteApartmentService> favouriteApartmentServiceProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  /**
   * SingleCheck caches the first result without locking, so concurrent first calls may each build
   * a repository; after that, one cached value is returned.
   */
  private Provider<FavouriteRepository> favouriteRepositoryProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ComparisonApartmentService> comparisonApartmentServiceProvider;

  private Provider<ComparisonRepository> comparisonRepositoryProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the service and every later call, from any
   * thread, returns that same instance.
   */
  private Provider<LoginService> provideServiceProvider;

  /**
   * Unscoped, but its only consumer is provideRepositoryProvider, whose DoubleCheck asks it for an
   * instance at most once.
   */
  private Provider<LoginRepositoryImpl> loginRepositoryImplProvider;

  private Provider<LoginRepository> provideRepositoryProvider;

  /**
   * Unscoped: each get() constructs a new Settings from the current Context, so the view models
   * and repositories that depend on it do not share one Settings object.
   */
  private Provider<Settings> settingsProvider;

  private Provider<LoginConfirmationViewModel> loginConfirmationViewModelProvider;

  private Provider<SettingsService> providesSettingsServiceProvider;

  private Provider<FingerprintManagerImpl> fingerprintManagerImplProvider;

  private Provider<BiometricManagerImpl> biometricManagerImplProvider;

  private Provider<FingerprintUtils> fingerprintUtilsProvider;

  private Provider<SignInViewModel> signInViewModelProvider;

  private final DaggerLoginComponent loginComponent = this;

  /**
   * Kept after construction because the helpers and inject methods query it on every call, not
   * just during initialize.
   */
  private final AppProvider appProvider;

  /**
   * Read only by logoutCommand(), so its realm provider is fetched each time a SignInFragment is
   * injected.
   */
  private final SupportChatProvider supportChatProvider;

  private DaggerLoginComponent(DataModule dataModuleParam,
      SettingsDataModule settingsDataModuleParam,
      FavouriteApartmentDataModule favouriteApartmentDataModuleParam,
      ComparisonApartmentDataModule comparisonApartmentDataModuleParam,
      AppProvider appProviderParam, SupportChatProvider supportChatProviderParam) {
    this.appProvider = appProviderParam;
    this.supportChatProvider = supportChatProviderParam;
    // Links the Provider graph once; the helpers below read the provider fields, so no injection
    // may happen before this returns, which the private constructor guarantees.
    initialize(dataModuleParam, settingsDataModuleParam, favouriteApartmentDataModuleParam, comparisonApartmentDataModuleParam, appProviderParam, supportChatProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private LoginRouter loginRouter() {
    // Builds a new router per call; checkNotNullFromComponent throws NullPointerException if
    // AppProvider returns no navigator, so injection fails rather than leaving a null router.
    return new LoginRouter(Preconditions.checkNotNullFromComponent(appProvider.provideBaseappNavigator()));
  }

  private ViewModelFactory<LoginPhoneViewModel> viewModelFactoryOfLoginPhoneViewModel() {
    // The phone view model factory takes no dependencies, so a fresh Provider is created here each
    // time instead of being stored in a field.
    return new ViewModelFactory<LoginPhoneViewModel>(LoginPhoneViewModel_Factory.create());
  }

  private ViewModelFactory<LoginConfirmationViewModel> viewModelFactoryOfLoginConfirmationViewModel(
      ) {
    // Wraps the shared provider, so every view model it produces gets the one memoized
    // LoginRepository but its own Settings, because settingsProvider is unscoped.
    return new ViewModelFactory<LoginConfirmationViewModel>(loginConfirmationViewModelProvider);
  }

  private Settings settings() {
    // Builds directly from AppProvider's Context instead of going through settingsProvider; either
    // way the result is a new instance.
    return new Settings(Preconditions.checkNotNullFromComponent(appProvider.provideContext()));
  }

  private FingerprintUtils fingerprintUtils() {
    // A new instance per call; CreateCodeFragment gets this one, while SignInViewModel gets its
    // own through fingerprintUtilsProvider.
    return new FingerprintUtils(Preconditions.checkNotNullFromComponent(appProvider.provideContext()));
  }

  private SettingsRepository settingsRepository() {
    // Each call makes a new repository with its own Settings and PushTokenRepositoryImpl, while
    // the settings service comes from the memoized provider.
    return new SettingsRepository(providesSettingsServiceProvider.get(), settings(), Preconditions.checkNotNullFromComponent(appProvider.provideCacheDataSource()), new PushTokenRepositoryImpl());
  }

  private LogoutCommand logoutCommand() {
    // Assembles logout from a freshly built SettingsRepository, a separate Settings object, the
    // chat's realm provider and the memoized favourite and comparison repositories. Those
    // repositories are the same ones LoginConfirmationViewModel receives.
    return new LogoutCommand(settingsRepository(), settings(), Preconditions.checkNotNullFromComponent(supportChatProvider.provideRealmProvider()), favouriteRepositoryProvider.get(), comparisonRepositoryProvider.get(), new PushTokenRepositoryImpl());
  }

  private ViewModelFactory<SignInViewModel> viewModelFactoryOfSignInViewModel() {
    return new ViewModelFactory<SignInViewModel>(signInViewModelProvider);
  }

  /**
   * Order matters here. Each create() call captures the current value of the provider fields
   * passed to it, so a field must be assigned before any line that uses it. For example, moving
   * the Retrofit provider below the service factories would hand them null, and their first get()
   * would fail.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final DataModule dataModuleParam,
      final SettingsDataModule settingsDataModuleParam,
      final FavouriteApartmentDataModule favouriteApartmentDataModuleParam,
      final ComparisonApartmentDataModule comparisonApartmentDataModuleParam,
      final AppProvider appProviderParam, final SupportChatProvider supportChatProviderParam) {
    // Retrofit is looked up from AppProvider on every get(); only the services built from it are
    // cached.
    this.provideRetrofitProvider = new RetrofitProvider(appProviderParam);
    this.provideServiceProvider = DoubleCheck.provider(DataModule_ProvideServiceFactory.create(dataModuleParam, provideRetrofitProvider));
    this.loginRepositoryImplProvider = LoginRepositoryImpl_Factory.create(provideServiceProvider);
    // DoubleCheck makes the repository, and through it the service, be built once per component,
    // even though loginRepositoryImplProvider itself is unscoped.
    this.provideRepositoryProvider = DoubleCheck.provider(DataModule_ProvideRepositoryFactory.create(dataModuleParam, loginRepositoryImplProvider));
    // The adapters are created before any factory that receives them, following the ordering rule
    // above.
    this.provideContextProvider = new ContextProvider(appProviderParam);
    this.settingsProvider = Settings_Factory.create(provideContextProvider);
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    // SingleCheck keeps the favourite and comparison services and repositories for this
    // component's lifetime. The repositories depend on the unscoped settingsProvider but take
    // their Settings only once, when first built.
    this.favouriteApartmentServiceProvider = SingleCheck.provider(FavouriteApartmentDataModule_ProvideServiceFactory.create(favouriteApartmentDataModuleParam, provideRetrofitProvider));
    this.provideCacheDataSourceProvider = new CacheDataSourceProvider(appProviderParam);
    this.favouriteRepositoryProvider = SingleCheck.provider(FavouriteRepository_Factory.create(provideContextProvider, favouriteApartmentServiceProvider, settingsProvider, provideCacheDataSourceProvider));
    this.comparisonApartmentServiceProvider = SingleCheck.provider(ComparisonApartmentDataModule_ProvideServiceFactory.create(comparisonApartmentDataModuleParam, provideRetrofitProvider));
    this.comparisonRepositoryProvider = SingleCheck.provider(ComparisonRepository_Factory.create(provideContextProvider, comparisonApartmentServiceProvider, settingsProvider, provideCacheDataSourceProvider));
    // Unscoped: every get() returns a new LoginConfirmationViewModel that combines the DoubleCheck
    // login repository, a fresh Settings and the shared favourite and comparison repositories.
    this.loginConfirmationViewModelProvider = LoginConfirmationViewModel_Factory.create(provideRepositoryProvider, settingsProvider, errorHandlerProvider, favouriteRepositoryProvider, comparisonRepositoryProvider);
    // Consumed only by settingsRepository(), which is built during SignInFragment injection; the
    // same service is reused across logout commands.
    this.providesSettingsServiceProvider = SingleCheck.provider(SettingsDataModule_ProvidesSettingsServiceFactory.create(settingsDataModuleParam, provideRetrofitProvider));
    // The fingerprint, biometric and utility providers are unscoped, so each SignInViewModel
    // receives new instances.
    this.fingerprintManagerImplProvider = FingerprintManagerImpl_Factory.create(provideContextProvider);
    this.biometricManagerImplProvider = BiometricManagerImpl_Factory.create(provideContextProvider);
    this.fingerprintUtilsProvider = FingerprintUtils_Factory.create(provideContextProvider);
    // The raw Provider casts let the providers of the concrete manager classes be passed to the
    // factory's differently typed parameters; the method-level @SuppressWarnings covers these
    // casts.
    this.signInViewModelProvider = SignInViewModel_Factory.create((Provider) fingerprintManagerImplProvider, (Provider) biometricManagerImplProvider, fingerprintUtilsProvider, settingsProvider);
  }

  @Override
  public void inject(LoginPhoneFragment fragment) {
    injectLoginPhoneFragment(fragment);
  }

  @Override
  public void inject(LoginConfirmationFragment fragment) {
    injectLoginConfirmationFragment(fragment);
  }

  @Override
  public void inject(CreateCodeFragment signInFragment) {
    injectCreateCodeFragment(signInFragment);
  }

  @Override
  public void inject(SignInFragment signInFragment) {
    injectSignInFragment(signInFragment);
  }

  private LoginPhoneFragment injectLoginPhoneFragment(LoginPhoneFragment instance) {
    // Fills the SimpleFragment field first, then the screen-specific router and view model
    // factory. A null tracker from AppProvider throws here before any other field is set.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    LoginPhoneFragment_MembersInjector.injectRouter(instance, loginRouter());
    LoginPhoneFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfLoginPhoneViewModel());
    return instance;
  }

  private LoginConfirmationFragment injectLoginConfirmationFragment(
      LoginConfirmationFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    LoginConfirmationFragment_MembersInjector.injectRouter(instance, loginRouter());
    LoginConfirmationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfLoginConfirmationViewModel());
    return instance;
  }

  private CreateCodeFragment injectCreateCodeFragment(CreateCodeFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    CreateCodeFragment_MembersInjector.injectRouter(instance, loginRouter());
    // CreateCodeFragment receives plain objects rather than a ViewModelFactory, and both are new
    // for each injection.
    CreateCodeFragment_MembersInjector.injectSettings(instance, settings());
    CreateCodeFragment_MembersInjector.injectFingerprintUtils(instance, fingerprintUtils());
    return instance;
  }

  private SignInFragment injectSignInFragment(SignInFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    // This Settings is a separate instance from the ones inside the logout command and from those
    // the SignInViewModel will receive.
    SignInFragment_MembersInjector.injectSettings(instance, settings());
    SignInFragment_MembersInjector.injectRouter(instance, loginRouter());
    // Building the logout command also fetches the realm provider from SupportChatProvider, and on
    // the first injection it may create the memoized favourite and comparison repositories.
    SignInFragment_MembersInjector.injectLogoutCommand(instance, logoutCommand());
    SignInFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfSignInViewModel());
    return instance;
  }

  /**
   * This adapter and the three below forward each get() to AppProvider without caching and throw
   * NullPointerException on a null result, so later calls see whatever AppProvider currently
   * returns.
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
   * Collects the inputs for one component. Each setter rejects null at once, and calling a setter
   * twice keeps the last value.
   */
  public static final class Builder {
    private DataModule dataModule;

    private SettingsDataModule settingsDataModule;

    private FavouriteApartmentDataModule favouriteApartmentDataModule;

    private ComparisonApartmentDataModule comparisonApartmentDataModule;

    private AppProvider appProvider;

    private SupportChatProvider supportChatProvider;

    private Builder() {
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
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

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public Builder supportChatProvider(SupportChatProvider supportChatProvider) {
      this.supportChatProvider = Preconditions.checkNotNull(supportChatProvider);
      return this;
    }

    /**
     * Modules left unset are default-constructed and stored back into the builder, so a second
     * build() reuses those module instances. For example, setting only appProvider and
     * supportChatProvider yields a new DataModule and three other default modules. A missing
     * AppProvider or SupportChatProvider makes checkBuilderRequirement throw
     * IllegalStateException.
     */
    public LoginComponent build() {
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (settingsDataModule == null) {
        this.settingsDataModule = new SettingsDataModule();
      }
      if (favouriteApartmentDataModule == null) {
        this.favouriteApartmentDataModule = new FavouriteApartmentDataModule();
      }
      if (comparisonApartmentDataModule == null) {
        this.comparisonApartmentDataModule = new ComparisonApartmentDataModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(supportChatProvider, SupportChatProvider.class);
      return new DaggerLoginComponent(dataModule, settingsDataModule, favouriteApartmentDataModule, comparisonApartmentDataModule, appProvider, supportChatProvider);
    }
  }
}
