/*
 * Supplies NotificationContentMapper, built on each get around a NotificationItemMapper taken from
 * its provider. How long the item mapper lives depends on that provider's binding, not on this
 * class.
 */
package com.fenrevik.notification.presentation.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationContentMapper_Factory implements Factory<NotificationContentMapper> {
  private final Provider<NotificationItemMapper> itemMapperProvider;

  public NotificationContentMapper_Factory(Provider<NotificationItemMapper> itemMapperProvider) {
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public NotificationContentMapper get() {
    return newInstance(itemMapperProvider.get());
  }

  public static NotificationContentMapper_Factory create(Provider<NotificationItemMapper> itemMapperProvider) {
    return new NotificationContentMapper_Factory(itemMapperProvider);
  }

  /**
   * Static form of get for callers that already hold an item mapper.
   */
  public static NotificationContentMapper newInstance(NotificationItemMapper itemMapper) {
    return new NotificationContentMapper(itemMapper);
  }
}
