/*
 * Builds NotificationSettingsViewModelMapper from an Android Context. The constructor and create
 * keep the Context provider, get reads it once per call, and newInstance builds the mapper.
 */
package com.fenrevik.notification.presentation.mapper;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationSettingsViewModelMapper_Factory implements Factory<NotificationSettingsViewModelMapper> {
  private final Provider<Context> contextProvider;

  public NotificationSettingsViewModelMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationSettingsViewModelMapper get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationSettingsViewModelMapper_Factory create(Provider<Context> contextProvider) {
    return new NotificationSettingsViewModelMapper_Factory(contextProvider);
  }

  /**
   * Builds the mapper from a Context already in hand, without a provider.
   */
  public static NotificationSettingsViewModelMapper newInstance(Context context) {
    return new NotificationSettingsViewModelMapper(context);
  }
}
