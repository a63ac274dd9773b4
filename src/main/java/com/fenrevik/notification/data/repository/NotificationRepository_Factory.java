/*
 * Creates NotificationRepository objects from two providers, a NotificationService and a
 * PushTokenRepository, and passes both to the constructor through newInstance. Component code
 * wires it in through the static create(), as DaggerNotificationsComponent does with a cached
 * service provider and a push token implementation factory.
 */
package com.fenrevik.notification.data.repository;

import com.fenrevik.notification.data.service.NotificationService;
import com.fenrevik.push.PushTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<NotificationService> serviceProvider;

  private final Provider<PushTokenRepository> pushTokenRepositoryProvider;

  public NotificationRepository_Factory(Provider<NotificationService> serviceProvider,
      Provider<PushTokenRepository> pushTokenRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.pushTokenRepositoryProvider = pushTokenRepositoryProvider;
  }

  @Override
  public NotificationRepository get() {
    // The service is resolved before the push token repository, and both are fetched anew on each
    // get(). Nothing is cached here, so each call yields a separate repository.
    return newInstance(serviceProvider.get(), pushTokenRepositoryProvider.get());
  }

  public static NotificationRepository_Factory create(
      Provider<NotificationService> serviceProvider,
      Provider<PushTokenRepository> pushTokenRepositoryProvider) {
    return new NotificationRepository_Factory(serviceProvider, pushTokenRepositoryProvider);
  }

  public static NotificationRepository newInstance(NotificationService service,
      PushTokenRepository pushTokenRepository) {
    return new NotificationRepository(service, pushTokenRepository);
  }
}
