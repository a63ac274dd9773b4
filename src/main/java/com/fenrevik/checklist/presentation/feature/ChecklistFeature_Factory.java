/*
 * Produces ChecklistFeature objects: get() requests a ChecklistFeatureActorFactory from
 * actorFactoryProvider and passes it to newInstance, so each call yields a new feature wired to
 * whatever actor factory the provider returns at that moment.
 */
package com.fenrevik.checklist.presentation.feature;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChecklistFeature_Factory implements Factory<ChecklistFeature> {
  private final Provider<ChecklistFeatureActorFactory> actorFactoryProvider;

  public ChecklistFeature_Factory(Provider<ChecklistFeatureActorFactory> actorFactoryProvider) {
    this.actorFactoryProvider = actorFactoryProvider;
  }

  @Override
  public ChecklistFeature get() {
    return newInstance(actorFactoryProvider.get());
  }

  public static ChecklistFeature_Factory create(
      Provider<ChecklistFeatureActorFactory> actorFactoryProvider) {
    return new ChecklistFeature_Factory(actorFactoryProvider);
  }

  public static ChecklistFeature newInstance(ChecklistFeatureActorFactory actorFactory) {
    return new ChecklistFeature(actorFactory);
  }
}
