/*
 * Builds ApartmentDetailsMapper objects for Dagger from providers of Android Resources, a
 * NewsMapper and a PromotionMapper. create and the constructor store the providers. Each get call
 * reads all three and passes them through newInstance to the mapper constructor, in resources,
 * news mapper, promotion mapper order.
 */
package com.ralnevo.fenrevik.search.presentation.mapper;

import android.content.res.Resources;
import com.ralnevo.fenrevik.basepresentation.NewsMapper;
import com.ralnevo.fenrevik.basepresentation.PromotionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApartmentDetailsMapper_Factory implements Factory<ApartmentDetailsMapper> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<NewsMapper> newsMapperProvider;

  private final Provider<PromotionMapper> promotionMapperProvider;

  public ApartmentDetailsMapper_Factory(Provider<Resources> resourcesProvider,
      Provider<NewsMapper> newsMapperProvider,
      Provider<PromotionMapper> promotionMapperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.newsMapperProvider = newsMapperProvider;
    this.promotionMapperProvider = promotionMapperProvider;
  }

  @Override
  public ApartmentDetailsMapper get() {
    // Builds a new mapper on each call; whether one mapper is shared depends on how this factory
    // is wired, not on this method.
    return newInstance(resourcesProvider.get(), newsMapperProvider.get(), promotionMapperProvider.get());
  }

  public static ApartmentDetailsMapper_Factory create(Provider<Resources> resourcesProvider,
      Provider<NewsMapper> newsMapperProvider,
      Provider<PromotionMapper> promotionMapperProvider) {
    return new ApartmentDetailsMapper_Factory(resourcesProvider, newsMapperProvider, promotionMapperProvider);
  }

  /**
   * Lets a caller that holds the three dependencies build a mapper without providers.
   */
  public static ApartmentDetailsMapper newInstance(Resources resources, NewsMapper newsMapper, PromotionMapper promotionMapper) {
    return new ApartmentDetailsMapper(resources, newsMapper, promotionMapper);
  }
}
