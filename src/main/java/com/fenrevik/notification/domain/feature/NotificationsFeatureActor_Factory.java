/*
 * Builds NotificationsFeatureActor from a notification repository, an error handler and the app
 * Settings. The constructor or create keeps the three providers. Each get asks all three again and
 * passes the values to newInstance, which calls the actor's constructor with repository, error
 * handler and settings in that order.
 */
package com.fenrevik.notification.domain.feature;

import com.fenrevik.notification.data.repository.NotificationRepository;
import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationsFeatureActor_Factory implements Factory<NotificationsFeatureActor> {
  private final Provider<NotificationRepository> repositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Settings> settingsProvider;

  public NotificationsFeatureActor_Factory(Provider<NotificationRepository> repositoryProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Settings> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public NotificationsFeatureActor get() {
    // Java evaluates the arguments left to right, so the repository provider runs before the error
    // handler and settings providers; if one throws, the ones after it are not called.
    return newInstance(repositoryProvider.get(), errorHandlerProvider.get(), settingsProvider.get());
  }

  public static NotificationsFeatureActor_Factory create(Provider<NotificationRepository> repositoryProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Settings> settingsProvider) {
    return new NotificationsFeatureActor_Factory(repositoryProvider, errorHandlerProvider, settingsProvider);
  }

  public static NotificationsFeatureActor newInstance(NotificationRepository repository, ErrorHandler errorHandler, Settings settings) {
    return new NotificationsFeatureActor(repository, errorHandler, settings);
  }
}
