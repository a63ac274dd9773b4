/*
 * Builds a ContentRepository around a ContentService taken from a provider; every get() constructs
 * a new repository, since nothing is cached here.
 */
package com.ralnevo.fenrevik.basedeals.content;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentRepository_Factory implements Factory<ContentRepository> {
  private final Provider<ContentService> serviceProvider;

  public ContentRepository_Factory(Provider<ContentService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ContentRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static ContentRepository_Factory create(Provider<ContentService> serviceProvider) {
    return new ContentRepository_Factory(serviceProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a service.
   */
  public static ContentRepository newInstance(ContentService service) {
    return new ContentRepository(service);
  }
}
