/*
 * Builds NotificationItemMapper around an Android Context taken from its provider on every get;
 * create and the constructor only keep that provider.
 */
package com.fenrevik.notification.presentation.mapper;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationItemMapper_Factory implements Factory<NotificationItemMapper> {
  private final Provider<Context> contextProvider;

  public NotificationItemMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationItemMapper get() {
    // Which Context arrives depends on how the component binds it; this factory keeps no Context
    // of its own.
    return newInstance(contextProvider.get());
  }

  public static NotificationItemMapper_Factory create(Provider<Context> contextProvider) {
    return new NotificationItemMapper_Factory(contextProvider);
  }

  public static NotificationItemMapper newInstance(Context context) {
    return new NotificationItemMapper(context);
  }
}
