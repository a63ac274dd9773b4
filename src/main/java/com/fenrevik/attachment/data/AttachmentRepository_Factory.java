/*
 * Builds an AttachmentRepository around an AttachmentService for Dagger. The service is taken from
 * the stored provider only when get() runs, and each call constructs a new repository.
 */
package com.fenrevik.attachment.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachmentRepository_Factory implements Factory<AttachmentRepository> {
  private final Provider<AttachmentService> serviceProvider;

  public AttachmentRepository_Factory(Provider<AttachmentService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AttachmentRepository get() {
    // The service provider is consulted on every call, not once at construction.
    return newInstance(serviceProvider.get());
  }

  public static AttachmentRepository_Factory create(Provider<AttachmentService> serviceProvider) {
    return new AttachmentRepository_Factory(serviceProvider);
  }

  public static AttachmentRepository newInstance(AttachmentService service) {
    return new AttachmentRepository(service);
  }
}
