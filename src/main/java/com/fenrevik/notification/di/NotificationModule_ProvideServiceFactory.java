/*
 * Turns NotificationModule.provideService into a Factory. get() takes Retrofit from its provider
 * and asks the module for a NotificationService. The static provideService wraps that call in a
 * null check, so a module that returns null throws a NullPointerException instead of injecting
 * null.
 */
package com.fenrevik.notification.di;

import com.fenrevik.notification.data.service.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationModule_ProvideServiceFactory implements Factory<NotificationService> {
  private final NotificationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NotificationModule_ProvideServiceFactory(NotificationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationService get() {
    // Retrofit is resolved on each get(). In DaggerNotificationsComponent this factory sits behind
    // DoubleCheck, so it runs once per component there.
    return provideService(module, retrofitProvider.get());
  }

  /**
   * Static entry point that component wiring uses. It stores the module and provider without
   * resolving either one.
   */
  public static NotificationModule_ProvideServiceFactory create(NotificationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NotificationModule_ProvideServiceFactory(module, retrofitProvider);
  }

  public static NotificationService provideService(NotificationModule instance,
      Retrofit retrofit) {
    // The null check applies to the module's return value, not to the retrofit argument.
    return Preconditions.checkNotNullFromProvides(instance.provideService(retrofit));
  }
}
