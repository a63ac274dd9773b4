/*
 * Wires the notifications list screen. The builder takes an AppProvider and an optional module,
 * initialize builds the provider chain once, and inject gives a NotificationsFragment a view model
 * factory plus an analytics tracker. App values such as Context, Retrofit and ErrorHandler come
 * through adapter providers that query AppProvider lazily and throw on null. Data flows from a
 * cached NotificationService and a push token repository into the repository. From there it goes
 * to an actor that also uses an error handler and Context-based Settings, then to the feature, and
 * finally to a view model that maps content through an item mapper.
 */
package com.fenrevik.notification.di;

import android.content.Context;

import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.Settings_Factory;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.mvi.SimpleMviFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.fenrevik.notification.data.repository.NotificationRepository;
import com.fenrevik.notification.data.repository.NotificationRepository_Factory;
import com.fenrevik.notification.data.service.NotificationService;
import com.fenrevik.notification.domain.feature.NotificationsFeature;
import com.fenrevik.notification.domain.feature.NotificationsFeatureAccumulator_Factory;
import com.fenrevik.notification.domain.feature.NotificationsFeatureActor;
import com.fenrevik.notification.domain.feature.NotificationsFeatureActor_Factory;
import com.fenrevik.notification.domain.feature.NotificationsFeature_Factory;
import com.fenrevik.notification.presentation.fragment.NotificationsFragment;
import com.fenrevik.notification.presentation.mapper.NotificationContentMapper;
import com.fenrevik.notification.presentation.mapper.NotificationContentMapper_Factory;
import com.fenrevik.notification.presentation.mapper.NotificationItemMapper;
import com.fenrevik.notification.presentation.mapper.NotificationItemMapper_Factory;
import com.fenrevik.notification.presentation.viewmodel.NotificationsViewModel;
import com.fenrevik.notification.presentation.viewmodel.NotificationsViewModel_Factory;
import com.fenrevik.push.PushTokenRepositoryImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerNotificationsComponent implements NotificationsComponent {
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<NotificationService> provideServiceProvider;

  private Provider<NotificationRepository> notificationRepositoryProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Settings> settingsProvider;

  private Provider<NotificationsFeatureActor> notificationsFeatureActorProvider;

  private Provider<NotificationsFeature> notificationsFeatureProvider;

  private Provider<NotificationItemMapper> notificationItemMapperProvider;

  private Provider<NotificationContentMapper> notificationContentMapperProvider;

  private Provider<NotificationsViewModel> notificationsViewModelProvider;

  private final DaggerNotificationsComponent notificationsComponent;

  /**
   * Held so injection can read the analytics tracker from it directly when a fragment is injected.
   */
  private final AppProvider appProvider;

  private DaggerNotificationsComponent(NotificationModule notificationModuleParam, AppProvider appProviderParam) {
    notificationsComponent = this;
    appProvider = appProviderParam;
    // Every provider is built once here. The fragments this component injects share only the
    // DoubleCheck-wrapped service, and the other links create new objects per request.
    initialize(notificationModuleParam, appProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new factory is made for each injection, and each one wraps the same view model provider.
   */
  private ViewModelFactory<NotificationsViewModel> viewModelFactoryOfNotificationsViewModel() {
    return new ViewModelFactory<>(notificationsViewModelProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NotificationModule notificationModuleParam,
      final AppProvider appProviderParam) {
    // Each assignment below relies on providers set on earlier lines, so the order has to follow
    // the dependencies.
    this.provideRetrofitProvider = new RetrofitProvider(appProviderParam);
    // DoubleCheck caches the service, so Retrofit is read and provideService is called at most
    // once for this component.
    this.provideServiceProvider = DoubleCheck.provider(NotificationModule_ProvideServiceFactory.create(notificationModuleParam, provideRetrofitProvider));
    // The push token repository comes from a no-argument factory for the concrete implementation.
    // The raw cast lets it fill the PushTokenRepository slot, and the method's SuppressWarnings
    // silences the unchecked warning this causes.
    this.notificationRepositoryProvider = NotificationRepository_Factory.create(provideServiceProvider, (Provider) PushTokenRepositoryImpl_Factory.create());
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    this.provideContextProvider = new ContextProvider(appProviderParam);
    // Settings is built from the Context provider. It is not cached, so each new actor gets its
    // own Settings.
    this.settingsProvider = Settings_Factory.create(provideContextProvider);
    // The actor combines the repository, the error handler and the settings in the order its
    // factory declares.
    this.notificationsFeatureActorProvider = NotificationsFeatureActor_Factory.create(notificationRepositoryProvider, errorHandlerProvider, settingsProvider);
    this.notificationsFeatureProvider = NotificationsFeature_Factory.create(NotificationsFeatureAccumulator_Factory.create(), notificationsFeatureActorProvider);
    this.notificationItemMapperProvider = NotificationItemMapper_Factory.create(provideContextProvider);
    // The content mapper wraps an item mapper provider, and that provider builds item mappers from
    // Context, so both mappers are resolved lazily.
    this.notificationContentMapperProvider = NotificationContentMapper_Factory.create(notificationItemMapperProvider);
    this.notificationsViewModelProvider = NotificationsViewModel_Factory.create(notificationsFeatureProvider, notificationContentMapperProvider);
  }

  @Override
  public void inject(NotificationsFragment fragment) {
    injectNotificationsFragment(fragment);
  }

  private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
    // The factory goes in before the tracker. The tracker is resolved now and throws if
    // AppProvider returns null.
    SimpleMviFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfNotificationsViewModel());
    SimpleMviFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    return instance;
  }

  /**
   * Lazy Context adapter. Each get() queries AppProvider again and rejects a null result.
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
   * Lazy ErrorHandler adapter used by the actor factory. It applies the same null check.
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
   * Lazy Retrofit adapter. Only the cached service factory reads it, so it is consulted at most
   * once per component.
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
   * Gathers the inputs. The setters null-check their argument immediately and return the builder
   * for chaining.
   */
  public static final class Builder {
    private NotificationModule notificationModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public NotificationsComponent build() {
      // If no module was supplied, a default NotificationModule is created.
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      // AppProvider is required, so build fails when it was never set.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerNotificationsComponent(notificationModule, appProvider);
    }
  }
}
