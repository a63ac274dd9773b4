/*
 * Dagger factory that constructs a fresh YandexAnalyticsTrackerPlatform on each get(), needs no
 * dependencies, and exposes one shared factory instance through create().
 */
package com.ralnevo.fenrevik.baseapp.analytics;

import dagger.internal.Factory;

public final class YandexAnalyticsTrackerPlatform_Factory implements Factory<YandexAnalyticsTrackerPlatform> {
  @Override
  public YandexAnalyticsTrackerPlatform get() {
    return newInstance();
  }

  public static YandexAnalyticsTrackerPlatform_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YandexAnalyticsTrackerPlatform newInstance() {
    return new YandexAnalyticsTrackerPlatform();
  }

  /**
   * This holder class defers creating the shared factory until create() is first called.
   */
  private static final class InstanceHolder {
    private static final YandexAnalyticsTrackerPlatform_Factory INSTANCE = new YandexAnalyticsTrackerPlatform_Factory();
  }
}
