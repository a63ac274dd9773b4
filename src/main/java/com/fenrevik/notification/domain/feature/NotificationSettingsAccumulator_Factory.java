/*
 * Dagger factory for NotificationSettingsAccumulator, which needs no dependencies, so one shared
 * factory serves every caller and each get builds a new accumulator.
 */
package com.fenrevik.notification.domain.feature;

import dagger.internal.Factory;

public final class NotificationSettingsAccumulator_Factory implements Factory<NotificationSettingsAccumulator> {
  @Override
  public NotificationSettingsAccumulator get() {
    return newInstance();
  }

  public static NotificationSettingsAccumulator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationSettingsAccumulator newInstance() {
    return new NotificationSettingsAccumulator();
  }

  /**
   * INSTANCE is built when create first reads it, and JVM class initialization makes that happen
   * only once.
   */
  private static final class InstanceHolder {
    private static final NotificationSettingsAccumulator_Factory INSTANCE = new NotificationSettingsAccumulator_Factory();
  }
}
