/*
 * Builds AttachmentsFeature objects for Dagger. It wraps the single ImageFeatureActorFactory
 * dependency, which the stored provider supplies at each get(), and constructs a new feature on
 * every call.
 */
package com.fenrevik.attachment.feature;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachmentsFeature_Factory implements Factory<AttachmentsFeature> {
  private final Provider<ImageFeatureActorFactory> actorFactoryProvider;

  public AttachmentsFeature_Factory(Provider<ImageFeatureActorFactory> actorFactoryProvider) {
    this.actorFactoryProvider = actorFactoryProvider;
  }

  @Override
  public AttachmentsFeature get() {
    // The actor factory is resolved on each call, so its own dependency chain is resolved here
    // too.
    return newInstance(actorFactoryProvider.get());
  }

  public static AttachmentsFeature_Factory create(Provider<ImageFeatureActorFactory> actorFactoryProvider) {
    return new AttachmentsFeature_Factory(actorFactoryProvider);
  }

  public static AttachmentsFeature newInstance(ImageFeatureActorFactory actorFactory) {
    return new AttachmentsFeature(actorFactory);
  }
}
