/*
 * Builds GuestMainPageMapper from four providers: Resources, a news mapper, a promotion mapper and
 * a ResidentialBigItemMapper. On each get() it reads every provider once, in that order, and
 * passes the values positionally to the constructor through newInstance.
 * ResidentialBigItemMapper's own factory in this package also takes Resources, so Resources can
 * reach the guest mapper both directly and through that nested mapper.
 */
package com.ralnevo.fenrevik.pagemain.presentation.mapper;

import android.content.res.Resources;
import com.ralnevo.fenrevik.basepresentation.NewsMapper;
import com.ralnevo.fenrevik.basepresentation.PromotionMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GuestMainPageMapper_Factory implements Factory<GuestMainPageMapper> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<NewsMapper> newsMapperProvider;

  private final Provider<PromotionMapper> promotionMapperProvider;

  /**
   * This mapper's factory, in the same package, needs its own Resources provider, so resolving
   * this provider can read Resources a second time.
   */
  private final Provider<ResidentialBigItemMapper> residentialBigItemMapperProvider;

  public GuestMainPageMapper_Factory(Provider<Resources> resourcesProvider,
      Provider<NewsMapper> newsMapperProvider,
      Provider<PromotionMapper> promotionMapperProvider,
      Provider<ResidentialBigItemMapper> residentialBigItemMapperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.newsMapperProvider = newsMapperProvider;
    this.promotionMapperProvider = promotionMapperProvider;
    this.residentialBigItemMapperProvider = residentialBigItemMapperProvider;
  }

  @Override
  public GuestMainPageMapper get() {
    return newInstance(resourcesProvider.get(), newsMapperProvider.get(), promotionMapperProvider.get(), residentialBigItemMapperProvider.get());
  }

  public static GuestMainPageMapper_Factory create(Provider<Resources> resourcesProvider,
      Provider<NewsMapper> newsMapperProvider,
      Provider<PromotionMapper> promotionMapperProvider,
      Provider<ResidentialBigItemMapper> residentialBigItemMapperProvider) {
    return new GuestMainPageMapper_Factory(resourcesProvider, newsMapperProvider, promotionMapperProvider, residentialBigItemMapperProvider);
  }

  /**
   * All four parameter types differ, so reordering the constructor without updating this call
   * fails to compile rather than passing values to the wrong parameters.
   */
  public static GuestMainPageMapper newInstance(Resources resources, NewsMapper newsMapper, PromotionMapper promotionMapper, ResidentialBigItemMapper residentialBigItemMapper) {
    return new GuestMainPageMapper(resources, newsMapper, promotionMapper, residentialBigItemMapper);
  }
}
