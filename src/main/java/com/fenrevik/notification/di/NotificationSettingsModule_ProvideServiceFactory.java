/*
 * Adapts NotificationSettingsModule.provideService to a Factory. get() fetches Retrofit from the
 * stored provider and hands it to the static provideService, which calls the module and rejects a
 * null result with a NullPointerException. This keeps a null settings service out of the
 * repository.
 */
package com.fenrevik.notification.di;

import com.fenrevik.notification.data.service.NotificationSettingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationSettingsModule_ProvideServiceFactory implements Factory<NotificationSettingsService> {
  private final NotificationSettingsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NotificationSettingsModule_ProvideServiceFactory(NotificationSettingsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationSettingsService get() {
    // The Retrofit lookup happens on each call. The settings component wraps this factory in
    // DoubleCheck, so the lookup and the module call occur at most once per component.
    return provideService(module, retrofitProvider.get());
  }

  public static NotificationSettingsModule_ProvideServiceFactory create(
      NotificationSettingsModule module, Provider<Retrofit> retrofitProvider) {
    // Used during component initialization. It only stores the module and the Retrofit provider,
    // and nothing is resolved until get().
    return new NotificationSettingsModule_ProvideServiceFactory(module, retrofitProvider);
  }

  public static NotificationSettingsService provideService(NotificationSettingsModule instance,
      Retrofit retrofit) {
    // Only the module's returned service is checked. A null retrofit argument is passed on
    // unchecked to the module method.
    return Preconditions.checkNotNullFromProvides(instance.provideService(retrofit));
  }
}
