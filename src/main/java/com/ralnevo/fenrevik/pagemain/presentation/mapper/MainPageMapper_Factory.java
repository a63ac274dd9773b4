/*
 * Builds MainPageMapper from five providers: Resources, a news mapper, a deals group mapper, a
 * flat mapper and a popular services mapper. Each get() reads every provider once in declaration
 * order and hands the values to the constructor through newInstance. Three of these types have
 * factories in this package that form a chain: DealsGroupMapper needs a DealMapper, FlatMapper
 * needs Resources, and PopularServicesMapper needs a Context.
 */
package com.ralnevo.fenrevik.pagemain.presentation.mapper;

import android.content.res.Resources;
import com.ralnevo.fenrevik.basepresentation.NewsMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainPageMapper_Factory implements Factory<MainPageMapper> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<NewsMapper> newsMapperProvider;

  /**
   * DealsGroupMapper in turn wraps a DealMapper, so one get() here can create mappers two levels
   * deep, depending on the bindings.
   */
  private final Provider<DealsGroupMapper> dealsGroupMapperProvider;

  private final Provider<FlatMapper> flatMapperProvider;

  private final Provider<PopularServicesMapper> popularServicesMapperProvider;

  public MainPageMapper_Factory(Provider<Resources> resourcesProvider,
      Provider<NewsMapper> newsMapperProvider,
      Provider<DealsGroupMapper> dealsGroupMapperProvider,
      Provider<FlatMapper> flatMapperProvider,
      Provider<PopularServicesMapper> popularServicesMapperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.newsMapperProvider = newsMapperProvider;
    this.dealsGroupMapperProvider = dealsGroupMapperProvider;
    this.flatMapperProvider = flatMapperProvider;
    this.popularServicesMapperProvider = popularServicesMapperProvider;
  }

  @Override
  public MainPageMapper get() {
    // If any provider throws, construction stops before the mapper exists, and values already
    // fetched are dropped.
    return newInstance(resourcesProvider.get(), newsMapperProvider.get(), dealsGroupMapperProvider.get(), flatMapperProvider.get(), popularServicesMapperProvider.get());
  }

  public static MainPageMapper_Factory create(Provider<Resources> resourcesProvider,
      Provider<NewsMapper> newsMapperProvider,
      Provider<DealsGroupMapper> dealsGroupMapperProvider,
      Provider<FlatMapper> flatMapperProvider,
      Provider<PopularServicesMapper> popularServicesMapperProvider) {
    return new MainPageMapper_Factory(resourcesProvider, newsMapperProvider, dealsGroupMapperProvider, flatMapperProvider, popularServicesMapperProvider);
  }

  /**
   * The five parameter types are all distinct, so a constructor reorder not mirrored here fails to
   * compile.
   */
  public static MainPageMapper newInstance(Resources resources, NewsMapper newsMapper, DealsGroupMapper dealsGroupMapper, FlatMapper flatMapper, PopularServicesMapper popularServicesMapper) {
    return new MainPageMapper(resources, newsMapper, dealsGroupMapper, flatMapper, popularServicesMapper);
  }
}
