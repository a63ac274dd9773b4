package com.ralnevo.fenrevik.news.presentation.promotions.viewmodel;

import com.ralnevo.fenrevik.basedeals.news.NewsRepository;
import com.ralnevo.fenrevik.basepresentation.PromotionMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PromotionsListViewModel_Factory implements Factory<PromotionsListViewModel> {
  private final Provider<NewsRepository> promotionsRepositoryProvider;

  private final Provider<PromotionMapper> mapperProvider;

  public PromotionsListViewModel_Factory(Provider<NewsRepository> promotionsRepositoryProvider,
      Provider<PromotionMapper> mapperProvider) {
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PromotionsListViewModel get() {
    return newInstance(promotionsRepositoryProvider.get(), mapperProvider.get());
  }

  public static PromotionsListViewModel_Factory create(Provider<NewsRepository> promotionsRepositoryProvider,
      Provider<PromotionMapper> mapperProvider) {
    return new PromotionsListViewModel_Factory(promotionsRepositoryProvider, mapperProvider);
  }

  public static PromotionsListViewModel newInstance(NewsRepository promotionsRepository, PromotionMapper mapper) {
    return new PromotionsListViewModel(promotionsRepository, mapper);
  }
}
