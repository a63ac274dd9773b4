/*
 * Builds DealDetailsDocsMapper for Dagger from a stored Resources provider. get resolves Resources
 * on each call and hands it to newInstance, which only calls the constructor, so every get yields
 * a new mapper. create wraps a provider, and newInstance serves callers that already hold
 * Resources.
 */
package com.ralnevo.fenrevik.deals.presentation.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealDetailsDocsMapper_Factory implements Factory<DealDetailsDocsMapper> {
  private final Provider<Resources> resourcesProvider;

  public DealDetailsDocsMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DealDetailsDocsMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static DealDetailsDocsMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new DealDetailsDocsMapper_Factory(resourcesProvider);
  }

  public static DealDetailsDocsMapper newInstance(Resources resources) {
    return new DealDetailsDocsMapper(resources);
  }
}
