/*
 * Wires the notification settings screen. The builder collects an AppProvider and an optional
 * module, and the constructor builds a chain of providers once in initialize. inject then fills a
 * NotificationSettingsFragment with a view model factory and an analytics tracker. Values from the
 * app arrive through small adapter providers that read AppProvider only when asked and throw on
 * null. The chain runs from Retrofit to a cached settings service, then through repository, actor,
 * feature and a Context-based mapper, and ends in the view model provider.
 */
package com.fenrevik.notification.di;

import android.content.Context;

import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.mvi.SimpleMviFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.fenrevik.notification.data.repository.NotificationSettingsRepository;
import com.fenrevik.notification.data.repository.NotificationSettingsRepository_Factory;
import com.fenrevik.notification.data.service.NotificationSettingsService;
import com.fenrevik.notification.domain.feature.NotificationSettingsAccumulator_Factory;
import com.fenrevik.notification.domain.feature.NotificationSettingsActor;
import com.fenrevik.notification.domain.feature.NotificationSettingsActor_Factory;
import com.fenrevik.notification.domain.feature.NotificationSettingsFeature;
import com.fenrevik.notification.domain.feature.NotificationSettingsFeature_Factory;
import com.fenrevik.notification.presentation.fragment.NotificationSettingsFragment;
import com.fenrevik.notification.presentation.mapper.NotificationSettingsViewModelMapper;
import com.fenrevik.notification.presentation.mapper.NotificationSettingsViewModelMapper_Factory;
import com.fenrevik.notification.presentation.viewmodel.NotificationSettingsViewModel;
import com.fenrevik.notification.presentation.viewmodel.NotificationSettingsViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerNotificationSettingsComponent implements NotificationSettingsComponent {
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<NotificationSettingsService> provideServiceProvider;

  private Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<NotificationSettingsActor> notificationSettingsActorProvider;

  private Provider<NotificationSettingsFeature> notificationSettingsFeatureProvider;

  private Provider<Context> provideContextProvider;

  private Provider<NotificationSettingsViewModelMapper> notificationSettingsViewModelMapperProvider;

  private Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

  private final DaggerNotificationSettingsComponent notificationSettingsComponent;

  /**
   * Kept as a field because inject reads the analytics tracker straight from AppProvider, not
   * through one of the providers built in initialize.
   */
  private final AppProvider appProvider;

  private DaggerNotificationSettingsComponent(NotificationSettingsModule notificationSettingsModuleParam, AppProvider appProviderParam) {
    notificationSettingsComponent = this;
    appProvider = appProviderParam;
    // All providers are created here, once per component instance, so every fragment injected by
    // this component shares the same cached service object.
    initialize(notificationSettingsModuleParam, appProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each injection gets a fresh ViewModelFactory, but all of them wrap the same view model
   * provider, and that provider builds new view models through the factory chain.
   */
  private ViewModelFactory<NotificationSettingsViewModel> viewModelFactoryOfNotificationSettingsViewModel(
      ) {
    return new ViewModelFactory<>(notificationSettingsViewModelProvider);
  }

  private void initialize(final NotificationSettingsModule notificationSettingsModuleParam,
      final AppProvider appProviderParam) {
    // The steps depend on their order: each line reads providers assigned on earlier lines, and
    // moving one above its inputs would hand a null provider to a factory.
    this.provideRetrofitProvider = new RetrofitProvider(appProviderParam);
    // DoubleCheck makes the Retrofit lookup and the module's provideService call happen at most
    // once for this component, and later get() calls return that same service.
    this.provideServiceProvider = DoubleCheck.provider(NotificationSettingsModule_ProvideServiceFactory.create(notificationSettingsModuleParam, provideRetrofitProvider));
    this.notificationSettingsRepositoryProvider = NotificationSettingsRepository_Factory.create(provideServiceProvider);
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    this.notificationSettingsActorProvider = NotificationSettingsActor_Factory.create(notificationSettingsRepositoryProvider, errorHandlerProvider);
    // The accumulator factory needs no inputs, so its create() takes no arguments. The actor
    // provider is wired to the repository and the error handler.
    this.notificationSettingsFeatureProvider = NotificationSettingsFeature_Factory.create(NotificationSettingsAccumulator_Factory.create(), notificationSettingsActorProvider);
    this.provideContextProvider = new ContextProvider(appProviderParam);
    // The mapper receives the Context provider, so the context is taken from AppProvider only when
    // a mapper is actually built.
    this.notificationSettingsViewModelMapperProvider = NotificationSettingsViewModelMapper_Factory.create(provideContextProvider);
    this.notificationSettingsViewModelProvider = NotificationSettingsViewModel_Factory.create(notificationSettingsFeatureProvider, notificationSettingsViewModelMapperProvider);
  }

  @Override
  public void inject(NotificationSettingsFragment fragment) {
    injectNotificationSettingsFragment(fragment);
  }

  private NotificationSettingsFragment injectNotificationSettingsFragment(
      NotificationSettingsFragment instance) {
    // Sets both fragment members through the shared MVI fragment injector. The tracker is fetched
    // now, and a null from AppProvider throws here instead of reaching the fragment.
    SimpleMviFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfNotificationSettingsViewModel());
    SimpleMviFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    return instance;
  }

  /**
   * Adapts AppProvider.provideContext to a Provider so that factories can ask for a Context
   * lazily. Each get() calls AppProvider again and rejects null.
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
   * Same lazy adapter for the ErrorHandler, which only the actor factory consumes.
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
   * Same adapter for Retrofit. Its only reader is the service factory behind DoubleCheck, so it is
   * called at most once per component.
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
   * Collects the two inputs for the component. Both setters reject null right away and return the
   * builder, so calls can be chained before build.
   */
  public static final class Builder {
    private NotificationSettingsModule notificationSettingsModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder notificationSettingsModule(
        NotificationSettingsModule notificationSettingsModule) {
      this.notificationSettingsModule = Preconditions.checkNotNull(notificationSettingsModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public NotificationSettingsComponent build() {
      // The module is optional. If none was set, a default NotificationSettingsModule is made with
      // its no-argument constructor.
      if (notificationSettingsModule == null) {
        this.notificationSettingsModule = new NotificationSettingsModule();
      }
      // AppProvider has no default, so build throws if appProvider() was never called.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerNotificationSettingsComponent(notificationSettingsModule, appProvider);
    }
  }
}
