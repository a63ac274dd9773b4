/*
 * Builds ImageFeatureActorFactory objects for Dagger from an AttachmentRepository and an
 * AttachmentModelFactory. It sits in the middle of the attachment graph shown here. The repository
 * and the model factory, each built by its own factory, come in through these providers. The
 * result is what AttachmentsFeature_Factory passes to AttachmentsFeature. Every get() resolves
 * both providers and constructs a new instance.
 */
package com.fenrevik.attachment.feature;

import com.fenrevik.attachment.data.AttachmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageFeatureActorFactory_Factory implements Factory<ImageFeatureActorFactory> {
  private final Provider<AttachmentRepository> repositoryProvider;

  private final Provider<AttachmentModelFactory> modelFactoryProvider;

  public ImageFeatureActorFactory_Factory(Provider<AttachmentRepository> repositoryProvider, Provider<AttachmentModelFactory> modelFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.modelFactoryProvider = modelFactoryProvider;
  }

  @Override
  public ImageFeatureActorFactory get() {
    // The repository is resolved before the model factory. A failure in either stops construction.
    return newInstance(repositoryProvider.get(), modelFactoryProvider.get());
  }

  public static ImageFeatureActorFactory_Factory create(Provider<AttachmentRepository> repositoryProvider, Provider<AttachmentModelFactory> modelFactoryProvider) {
    return new ImageFeatureActorFactory_Factory(repositoryProvider, modelFactoryProvider);
  }

  public static ImageFeatureActorFactory newInstance(AttachmentRepository repository, AttachmentModelFactory modelFactory) {
    return new ImageFeatureActorFactory(repository, modelFactory);
  }
}
