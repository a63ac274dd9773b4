/*
 * Builds a PromotionsListViewModel on demand from three providers: a news repository, a promotion
 * mapper and an error handler. Each get() asks every provider again and passes the results, in
 * that order, to the constructor through newInstance. Whether view models share these dependencies
 * depends only on how the providers are bound.
 */
package com.ralnevo.fenrevik.news.presentation.promotions.viewmodel;

import com.ralnevo.fenrevik.basedeals.news.NewsRepository;
import com.ralnevo.fenrevik.basepresentation.PromotionMapper;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PromotionsListViewModel_Factory implements Factory<PromotionsListViewModel> {
  /**
   * Named for promotions but typed as NewsRepository; it supplies the view model's first
   * constructor argument.
   */
  private final Provider<NewsRepository> promotionsRepositoryProvider;

  private final Provider<PromotionMapper> mapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public PromotionsListViewModel_Factory(Provider<NewsRepository> promotionsRepositoryProvider,
      Provider<PromotionMapper> mapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PromotionsListViewModel get() {
    return newInstance(promotionsRepositoryProvider.get(), mapperProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the dependency-free factories that hand back one
   * held instance.
   */
  public static PromotionsListViewModel_Factory create(Provider<NewsRepository> promotionsRepositoryProvider,
      Provider<PromotionMapper> mapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new PromotionsListViewModel_Factory(promotionsRepositoryProvider, mapperProvider, errorHandlerProvider);
  }

  /**
   * Builds the view model from ready values without any provider; get() routes through it, so both
   * paths construct it the same way.
   */
  public static PromotionsListViewModel newInstance(NewsRepository promotionsRepository, PromotionMapper mapper, ErrorHandler errorHandler) {
    return new PromotionsListViewModel(promotionsRepository, mapper, errorHandler);
  }
}
