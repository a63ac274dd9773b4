/*
 * Builds NotificationSettingsFeature from an accumulator and an actor, each taken from its
 * provider on every get and passed through newInstance to the feature's constructor.
 */
package com.fenrevik.notification.domain.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationSettingsFeature_Factory implements Factory<NotificationSettingsFeature> {
  private final Provider<NotificationSettingsAccumulator> accumulatorProvider;

  private final Provider<NotificationSettingsActor> actorProvider;

  public NotificationSettingsFeature_Factory(Provider<NotificationSettingsAccumulator> accumulatorProvider, Provider<NotificationSettingsActor> actorProvider) {
    this.accumulatorProvider = accumulatorProvider;
    this.actorProvider = actorProvider;
  }

  @Override
  public NotificationSettingsFeature get() {
    // Accumulator comes before actor, in the constructor's parameter order; the two types differ,
    // so swapped arguments would not compile.
    return newInstance(accumulatorProvider.get(), actorProvider.get());
  }

  public static NotificationSettingsFeature_Factory create(Provider<NotificationSettingsAccumulator> accumulatorProvider, Provider<NotificationSettingsActor> actorProvider) {
    return new NotificationSettingsFeature_Factory(accumulatorProvider, actorProvider);
  }

  /**
   * Runs no checks, so null parts go straight to the constructor.
   */
  public static NotificationSettingsFeature newInstance(NotificationSettingsAccumulator accumulator, NotificationSettingsActor actor) {
    return new NotificationSettingsFeature(accumulator, actor);
  }
}
