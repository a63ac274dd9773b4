/*
 * Builds NotificationSettingsActor from a settings repository and an error handler. The
 * constructor or create keeps the two providers; get asks each for a value, and newInstance passes
 * them to the actor's constructor in that order.
 */
package com.fenrevik.notification.domain.feature;

import com.fenrevik.notification.data.repository.NotificationSettingsRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationSettingsActor_Factory implements Factory<NotificationSettingsActor> {
  private final Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public NotificationSettingsActor_Factory(Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.notificationSettingsRepositoryProvider = notificationSettingsRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public NotificationSettingsActor get() {
    // Both providers are asked on every get, so whether actors share a repository depends on how
    // that provider is bound, not on this factory.
    return newInstance(notificationSettingsRepositoryProvider.get(), errorHandlerProvider.get());
  }

  public static NotificationSettingsActor_Factory create(Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new NotificationSettingsActor_Factory(notificationSettingsRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build an actor without providers.
   */
  public static NotificationSettingsActor newInstance(NotificationSettingsRepository notificationSettingsRepository, ErrorHandler errorHandler) {
    return new NotificationSettingsActor(notificationSettingsRepository, errorHandler);
  }
}
