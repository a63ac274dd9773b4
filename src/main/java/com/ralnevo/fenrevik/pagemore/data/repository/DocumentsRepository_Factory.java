/*
 * Supplies DocumentsRepository instances to Dagger: create stores a DocumentsService provider, and
 * get resolves it on every call and hands the service to newInstance, which builds a new
 * repository.
 */
package com.ralnevo.fenrevik.pagemore.data.repository;

import com.ralnevo.fenrevik.pagemore.data.service.DocumentsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsRepository_Factory implements Factory<DocumentsRepository> {
  private final Provider<DocumentsService> serviceProvider;

  public DocumentsRepository_Factory(Provider<DocumentsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * A new repository is built per call; no instance is cached here.
   */
  @Override
  public DocumentsRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static DocumentsRepository_Factory create(Provider<DocumentsService> serviceProvider) {
    return new DocumentsRepository_Factory(serviceProvider);
  }

  public static DocumentsRepository newInstance(DocumentsService service) {
    return new DocumentsRepository(service);
  }
}
