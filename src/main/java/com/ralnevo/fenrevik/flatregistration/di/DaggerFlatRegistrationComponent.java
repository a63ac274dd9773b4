/*
 * Wires the flat registration screens. initialize builds a provider graph that ends in one
 * provider per view model: registration variables, registration variable info, payment variables
 * and payment variable info. Each inject method gives its fragment the app's analytics tracker, a
 * new FlatRegistrationRouter and a ViewModelFactory around the matching view model provider.
 * Values from AppProvider come through small Provider adapters that throw on null. Only the
 * ContentService is cached, by DoubleCheck. Components come only from Builder, which creates
 * missing modules and requires an AppProvider.
 */
package com.ralnevo.fenrevik.flatregistration.di;

import android.content.Context;

import com.ralnevo.fenrevik.basedeals.content.ContentDataModule;
import com.ralnevo.fenrevik.basedeals.content.ContentDataModule_ProvidesContentServiceFactory;
import com.ralnevo.fenrevik.basedeals.content.ContentRepository;
import com.ralnevo.fenrevik.basedeals.content.ContentRepository_Factory;
import com.ralnevo.fenrevik.basedeals.content.ContentService;
import com.ralnevo.fenrevik.basedeals.flat.FlatDataModule;
import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.Settings_Factory;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.flatregistration.presentation.payment.fragment.PaymentVariableInfoFragment;
import com.ralnevo.fenrevik.flatregistration.presentation.payment.fragment.PaymentVariableInfoFragment_MembersInjector;
import com.ralnevo.fenrevik.flatregistration.presentation.payment.fragment.PaymentVariablesFragment;
import com.ralnevo.fenrevik.flatregistration.presentation.payment.fragment.PaymentVariablesFragment_MembersInjector;
import com.ralnevo.fenrevik.flatregistration.presentation.payment.mapper.PaymentVariableInfoMapper_Factory;
import com.ralnevo.fenrevik.flatregistration.presentation.payment.mapper.PaymentVariablesMapper_Factory;
import com.ralnevo.fenrevik.flatregistration.presentation.payment.viewmodel.PaymentVariableInfoViewModel;
import com.ralnevo.fenrevik.flatregistration.presentation.payment.viewmodel.PaymentVariableInfoViewModel_Factory;
import com.ralnevo.fenrevik.flatregistration.presentation.payment.viewmodel.PaymentVariablesViewModel;
import com.ralnevo.fenrevik.flatregistration.presentation.payment.viewmodel.PaymentVariablesViewModel_Factory;
import com.ralnevo.fenrevik.flatregistration.presentation.registration.fragment.RegistrationInfoFragment;
import com.ralnevo.fenrevik.flatregistration.presentation.registration.fragment.RegistrationInfoFragment_MembersInjector;
import com.ralnevo.fenrevik.flatregistration.presentation.registration.fragment.RegistrationVariablesFragment;
import com.ralnevo.fenrevik.flatregistration.presentation.registration.fragment.RegistrationVariablesFragment_MembersInjector;
import com.ralnevo.fenrevik.flatregistration.presentation.registration.mapper.RegistrationVariableInfoMapper_Factory;
import com.ralnevo.fenrevik.flatregistration.presentation.registration.mapper.RegistrationVariablesMapper_Factory;
import com.ralnevo.fenrevik.flatregistration.presentation.registration.viewmodel.RegistrationVariableInfoViewModel;
import com.ralnevo.fenrevik.flatregistration.presentation.registration.viewmodel.RegistrationVariableInfoViewModel_Factory;
import com.ralnevo.fenrevik.flatregistration.presentation.registration.viewmodel.RegistrationVariablesViewModel;
import com.ralnevo.fenrevik.flatregistration.presentation.registration.viewmodel.RegistrationVariablesViewModel_Factory;
import com.ralnevo.fenrevik.flatregistration.router.FlatRegistrationRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerFlatRegistrationComponent implements FlatRegistrationComponent {
  /**
   * Kept after construction because every injection reads the analytics tracker from it.
   */
  private final AppProvider appProvider;

  private final DaggerFlatRegistrationComponent flatRegistrationComponent = this;

  /**
   * Wrapped in DoubleCheck, so one ContentService is created per component, on first use, and then
   * reused.
   */
  private Provider<ContentService> providesContentServiceProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Not wrapped in DoubleCheck, unlike the service it depends on, so it is not cached here.
   */
  private Provider<ContentRepository> contentRepositoryProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<RegistrationVariablesViewModel> registrationVariablesViewModelProvider;

  /**
   * The registration variable URL from FlatRegistrationShareDataModule. It feeds both the
   * registration info and the payment info view model providers.
   */
  private Provider<String> provideRegistrationVariableUrlProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Built on the Context supplied by AppProvider. In initialize it goes only to the registration
   * variable info view model.
   */
  private Provider<Settings> settingsProvider;

  private Provider<RegistrationVariableInfoViewModel> registrationVariableInfoViewModelProvider;

  private Provider<PaymentVariablesViewModel> paymentVariablesViewModelProvider;

  private Provider<PaymentVariableInfoViewModel> paymentVariableInfoViewModelProvider;

  /**
   * Private, so a component can only come from Builder.build, which has already filled in default
   * modules and checked the AppProvider.
   */
  private DaggerFlatRegistrationComponent(ContentDataModule contentDataModuleParam,
      FlatRegistrationShareDataModule flatRegistrationShareDataModuleParam,
      AppProvider appProviderParam) {
    this.appProvider = appProviderParam;
    // Every provider field is assigned inside this call, so any later inject sees a complete
    // graph.
    initialize(contentDataModuleParam, flatRegistrationShareDataModuleParam, appProviderParam);

  }

  /**
   * Creates a builder for the {@link FlatRegistrationComponent}.
   *
   * @return The builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call wraps the same provider in a new ViewModelFactory, so each injected fragment gets
   * its own factory object.
   */
  private ViewModelFactory<RegistrationVariablesViewModel> viewModelFactoryOfRegistrationVariablesViewModel(
      ) {
    return new ViewModelFactory<RegistrationVariablesViewModel>(registrationVariablesViewModelProvider);
  }

  private ViewModelFactory<RegistrationVariableInfoViewModel> viewModelFactoryOfRegistrationVariableInfoViewModel(
      ) {
    return new ViewModelFactory<RegistrationVariableInfoViewModel>(registrationVariableInfoViewModelProvider);
  }

  private ViewModelFactory<PaymentVariablesViewModel> viewModelFactoryOfPaymentVariablesViewModel(
      ) {
    return new ViewModelFactory<PaymentVariablesViewModel>(paymentVariablesViewModelProvider);
  }

  private ViewModelFactory<PaymentVariableInfoViewModel> viewModelFactoryOfPaymentVariableInfoViewModel(
      ) {
    return new ViewModelFactory<PaymentVariableInfoViewModel>(paymentVariableInfoViewModelProvider);
  }

  /**
   * Order matters here. Each create call captures the current value of the fields it receives, so
   * a provider must be assigned before the line that uses it. Moving a line above its inputs would
   * pass a null provider into the graph.
   */
  private void initialize(final ContentDataModule contentDataModuleParam,
      final FlatRegistrationShareDataModule flatRegistrationShareDataModuleParam,
      final AppProvider appProviderParam) {
    // AppProvider is not read yet. RetrofitProvider calls provideRetrofit only when its own get
    // runs.
    this.provideRetrofitProvider = new RetrofitProvider(appProviderParam);
    // The one cached binding. The first get builds the ContentService from the module and
    // Retrofit, and later calls return that same instance.
    this.providesContentServiceProvider = DoubleCheck.provider(ContentDataModule_ProvidesContentServiceFactory.create(contentDataModuleParam, provideRetrofitProvider));
    this.contentRepositoryProvider = ContentRepository_Factory.create(providesContentServiceProvider);
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    // Mappers come from factories that take no arguments. The registration and payment list view
    // models below share the same repository and error handler providers.
    this.registrationVariablesViewModelProvider = RegistrationVariablesViewModel_Factory.create(contentRepositoryProvider, RegistrationVariablesMapper_Factory.create(), errorHandlerProvider);
    // This single URL provider is also passed to the payment variable info view model further
    // down.
    this.provideRegistrationVariableUrlProvider = FlatRegistrationShareDataModule_ProvideRegistrationVariableUrlFactory.create(flatRegistrationShareDataModuleParam);
    this.provideContextProvider = new ContextProvider(appProviderParam);
    this.settingsProvider = Settings_Factory.create(provideContextProvider);
    // Five inputs, in the order the view model factory expects: URL, repository, mapper, error
    // handler and settings.
    this.registrationVariableInfoViewModelProvider = RegistrationVariableInfoViewModel_Factory.create(provideRegistrationVariableUrlProvider, contentRepositoryProvider, RegistrationVariableInfoMapper_Factory.create(), errorHandlerProvider, settingsProvider);
    this.paymentVariablesViewModelProvider = PaymentVariablesViewModel_Factory.create(contentRepositoryProvider, PaymentVariablesMapper_Factory.create(), errorHandlerProvider);
    // Reuses the registration variable URL provider but, unlike the registration info view model,
    // takes no Settings.
    this.paymentVariableInfoViewModelProvider = PaymentVariableInfoViewModel_Factory.create(provideRegistrationVariableUrlProvider, contentRepositoryProvider, PaymentVariableInfoMapper_Factory.create(), errorHandlerProvider);
  }

  /**
   * Each inject overload only delegates. The private helper fills the fields of the fragment it is
   * given and returns that same instance.
   */
  @Override
  public void inject(RegistrationVariablesFragment fragment) {
    injectRegistrationVariablesFragment(fragment);
  }

  @Override
  public void inject(RegistrationInfoFragment fragment) {
    injectRegistrationInfoFragment(fragment);
  }

  @Override
  public void inject(PaymentVariablesFragment fragment) {
    injectPaymentVariablesFragment(fragment);
  }

  @Override
  public void inject(PaymentVariableInfoFragment fragment) {
    injectPaymentVariableInfoFragment(fragment);
  }

  private RegistrationVariablesFragment injectRegistrationVariablesFragment(
      RegistrationVariablesFragment instance) {
    // The tracker is fetched from AppProvider on every injection. A null result throws here
    // instead of being stored in the fragment.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    // A new FlatRegistrationRouter is created for each fragment, so fragments never share a
    // router.
    RegistrationVariablesFragment_MembersInjector.injectRouter(instance, new FlatRegistrationRouter());
    RegistrationVariablesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfRegistrationVariablesViewModel());
    return instance;
  }

  private RegistrationInfoFragment injectRegistrationInfoFragment(RegistrationInfoFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    RegistrationInfoFragment_MembersInjector.injectRouter(instance, new FlatRegistrationRouter());
    RegistrationInfoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfRegistrationVariableInfoViewModel());
    return instance;
  }

  private PaymentVariablesFragment injectPaymentVariablesFragment(PaymentVariablesFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    PaymentVariablesFragment_MembersInjector.injectRouter(instance, new FlatRegistrationRouter());
    PaymentVariablesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfPaymentVariablesViewModel());
    return instance;
  }

  private PaymentVariableInfoFragment injectPaymentVariableInfoFragment(
      PaymentVariableInfoFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    PaymentVariableInfoFragment_MembersInjector.injectRouter(instance, new FlatRegistrationRouter());
    PaymentVariableInfoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfPaymentVariableInfoViewModel());
    return instance;
  }

  /**
   * Adapts AppProvider.errorHandler to a Provider. It asks AppProvider again on each get and keeps
   * no value of its own.
   */
  private static final class ErrorHandlerProvider implements Provider<ErrorHandler> {
    private final AppProvider appProvider;

    ErrorHandlerProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public ErrorHandler get() {
      // checkNotNullFromComponent throws if AppProvider returns null, so consumers never receive a
      // null handler.
      return Preconditions.checkNotNullFromComponent(appProvider.errorHandler());
    }
  }

  /**
   * Asks AppProvider for Retrofit only when get runs, which first happens when the content service
   * is built.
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
   * Supplies the Context that Settings is built from. Like the other adapters, it reads
   * AppProvider on each get and caches nothing.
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
   * A builder for the {@link FlatRegistrationComponent}.
   */
  public static final class Builder {
    /**
     * Stays null unless the caller sets it, in which case build creates a default module.
     */
    private ContentDataModule contentDataModule;

    private FlatRegistrationShareDataModule flatRegistrationShareDataModule;

    private AppProvider appProvider;

    private Builder() {
    }

    /**
     * A null argument throws right away through checkNotNull, not later in build.
     */
    public Builder contentDataModule(ContentDataModule contentDataModule) {
      this.contentDataModule = Preconditions.checkNotNull(contentDataModule);
      return this;
    }

    @Deprecated
    public Builder flatDataModule(FlatDataModule flatDataModule) {
      Preconditions.checkNotNull(flatDataModule);
      return this;
    }

    public Builder flatRegistrationShareDataModule(
        FlatRegistrationShareDataModule flatRegistrationShareDataModule) {
      // Same immediate null check. A module set here replaces the default that build would
      // otherwise create.
      this.flatRegistrationShareDataModule = Preconditions.checkNotNull(flatRegistrationShareDataModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Creates a new {@link FlatRegistrationComponent} using the specified modules and dependencies.
     * Unspecified modules, that have all-no-args constructor, will be created by default. However,
     * unspecified modules that do not have all-no-args constructor and dependencies have to be
     * set explicitly.
     *
     * @return The new {@link FlatRegistrationComponent}.
     */
    public FlatRegistrationComponent build() {
      // Both modules can be created with no arguments, so a missing one gets a new default
      // instance.
      if (contentDataModule == null) {
        this.contentDataModule = new ContentDataModule();
      }
      if (flatRegistrationShareDataModule == null) {
        this.flatRegistrationShareDataModule = new FlatRegistrationShareDataModule();
      }
      // AppProvider has no default. build throws if appProvider was never called.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      // The modules and the AppProvider go to the private constructor in this fixed order.
      return new DaggerFlatRegistrationComponent(contentDataModule, flatRegistrationShareDataModule, appProvider);
    }
  }
}
