/*
 * Supplies SearchParamsViewStateMapper through Dagger. The factory keeps only a Resources
 * provider, resolves it in get(), and builds the mapper in newInstance(). Callers that already
 * have a Resources value can use newInstance() without any provider.
 */
package com.ralnevo.fenrevik.search.presentation.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchParamsViewStateMapper_Factory implements Factory<SearchParamsViewStateMapper> {
  private final Provider<Resources> resourcesProvider;

  public SearchParamsViewStateMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SearchParamsViewStateMapper get() {
    // Each call constructs a new mapper from the provider's current result.
    return newInstance(resourcesProvider.get());
  }

  public static SearchParamsViewStateMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new SearchParamsViewStateMapper_Factory(resourcesProvider);
  }

  public static SearchParamsViewStateMapper newInstance(Resources resources) {
    return new SearchParamsViewStateMapper(resources);
  }
}
