/*
 * Builds ResidentialDetailsMapper objects from a Provider of Android Resources and a Provider of
 * NewsMapper. get() asks both Providers on every call and passes the results to newInstance, so
 * each call constructs a new mapper. create only wraps the Providers and resolves nothing until
 * get() runs.
 */
package com.ralnevo.fenrevik.pagecomplex.presentation.mapper;

import android.content.res.Resources;

import com.ralnevo.fenrevik.basepresentation.NewsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResidentialDetailsMapper_Factory implements Factory<ResidentialDetailsMapper> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<NewsMapper> newsMapperProvider;

  public ResidentialDetailsMapper_Factory(Provider<Resources> resourcesProvider,
      Provider<NewsMapper> newsMapperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.newsMapperProvider = newsMapperProvider;
  }

  @Override
  public ResidentialDetailsMapper get() {
    return newInstance(resourcesProvider.get(), newsMapperProvider.get());
  }

  public static ResidentialDetailsMapper_Factory create(Provider<Resources> resourcesProvider,
      Provider<NewsMapper> newsMapperProvider) {
    return new ResidentialDetailsMapper_Factory(resourcesProvider, newsMapperProvider);
  }

  /**
   * Direct construction path for a caller that already holds the Resources and NewsMapper values.
   */
  public static ResidentialDetailsMapper newInstance(Resources resources, NewsMapper newsMapper) {
    return new ResidentialDetailsMapper(resources, newsMapper);
  }
}
