/*
 * Dagger factory for NotificationsFeatureAccumulator, which needs no dependencies, so create hands
 * every caller one shared factory and each get builds a new accumulator.
 */
package com.fenrevik.notification.domain.feature;

import dagger.internal.Factory;

public final class NotificationsFeatureAccumulator_Factory implements Factory<NotificationsFeatureAccumulator> {
  @Override
  public NotificationsFeatureAccumulator get() {
    return newInstance();
  }

  public static NotificationsFeatureAccumulator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationsFeatureAccumulator newInstance() {
    return new NotificationsFeatureAccumulator();
  }

  /**
   * Built the first time create reads it; JVM class initialization runs this only once.
   */
  private static final class InstanceHolder {
    private static final NotificationsFeatureAccumulator_Factory INSTANCE = new NotificationsFeatureAccumulator_Factory();
  }
}
