/*
 * Supplies NotificationSettingsRepository objects by taking a NotificationSettingsService from the
 * stored provider and passing it to the constructor through newInstance. The static create() is
 * how DaggerNotificationSettingsComponent builds it.
 */
package com.fenrevik.notification.data.repository;

import com.fenrevik.notification.data.service.NotificationSettingsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsRepository_Factory implements Factory<NotificationSettingsRepository> {
  private final Provider<NotificationSettingsService> serviceProvider;

  public NotificationSettingsRepository_Factory(
      Provider<NotificationSettingsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NotificationSettingsRepository get() {
    // Each get() returns a new repository. The service inside can still be shared, because the
    // settings component wraps its service provider in DoubleCheck.
    return newInstance(serviceProvider.get());
  }

  public static NotificationSettingsRepository_Factory create(
      Provider<NotificationSettingsService> serviceProvider) {
    return new NotificationSettingsRepository_Factory(serviceProvider);
  }

  public static NotificationSettingsRepository newInstance(NotificationSettingsService service) {
    return new NotificationSettingsRepository(service);
  }
}
