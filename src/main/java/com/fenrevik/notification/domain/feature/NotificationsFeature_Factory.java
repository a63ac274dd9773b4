/*
 * Builds NotificationsFeature by taking an accumulator and an actor from their providers on each
 * get and passing both to the feature's constructor. Create and the constructor only store the
 * providers, so nothing is built until get runs.
 */
package com.fenrevik.notification.domain.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationsFeature_Factory implements Factory<NotificationsFeature> {
  private final Provider<NotificationsFeatureAccumulator> accumulatorProvider;

  private final Provider<NotificationsFeatureActor> actorProvider;

  public NotificationsFeature_Factory(Provider<NotificationsFeatureAccumulator> accumulatorProvider, Provider<NotificationsFeatureActor> actorProvider) {
    this.accumulatorProvider = accumulatorProvider;
    this.actorProvider = actorProvider;
  }

  @Override
  public NotificationsFeature get() {
    return newInstance(accumulatorProvider.get(), actorProvider.get());
  }

  public static NotificationsFeature_Factory create(Provider<NotificationsFeatureAccumulator> accumulatorProvider, Provider<NotificationsFeatureActor> actorProvider) {
    return new NotificationsFeature_Factory(accumulatorProvider, actorProvider);
  }

  /**
   * For callers that already hold both parts; no checks are made on them.
   */
  public static NotificationsFeature newInstance(NotificationsFeatureAccumulator accumulator, NotificationsFeatureActor actor) {
    return new NotificationsFeature(accumulator, actor);
  }
}
