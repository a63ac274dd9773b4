/*
 * Builds a SinglePromotionViewModel from four providers: a promotion id String, an Android Uri, a
 * news repository and an error handler. Each get() pulls a value from every provider in
 * declaration order and passes them positionally to newInstance, which calls the constructor.
 * Nothing is cached, so each call yields a new view model.
 */
package com.ralnevo.fenrevik.news.presentation.promotions.viewmodel;

import android.net.Uri;
import com.ralnevo.fenrevik.basedeals.news.NewsRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SinglePromotionViewModel_Factory implements Factory<SinglePromotionViewModel> {
  /**
   * Provider of a bare String, passed as the first constructor argument; whatever String the
   * surrounding component binds for this slot is what the view model receives as its id.
   */
  private final Provider<String> promotionIdProvider;

  private final Provider<Uri> promotionUriProvider;

  private final Provider<NewsRepository> promotionsRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public SinglePromotionViewModel_Factory(Provider<String> promotionIdProvider,
      Provider<Uri> promotionUriProvider,
      Provider<NewsRepository> promotionsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.promotionIdProvider = promotionIdProvider;
    this.promotionUriProvider = promotionUriProvider;
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SinglePromotionViewModel get() {
    // Arguments are positional (id, uri, repository, handler); if a provider throws, the later
    // providers are not called and no view model is built.
    return newInstance(promotionIdProvider.get(), promotionUriProvider.get(), promotionsRepositoryProvider.get(), errorHandlerProvider.get());
  }

  public static SinglePromotionViewModel_Factory create(Provider<String> promotionIdProvider,
      Provider<Uri> promotionUriProvider,
      Provider<NewsRepository> promotionsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new SinglePromotionViewModel_Factory(promotionIdProvider, promotionUriProvider, promotionsRepositoryProvider, errorHandlerProvider);
  }

  /**
   * The constructor parameter order must match this call; String and Uri differ in type, so a swap
   * between those two would fail to compile.
   */
  public static SinglePromotionViewModel newInstance(String promotionId, Uri promotionUri, NewsRepository promotionsRepository, ErrorHandler errorHandler) {
    return new SinglePromotionViewModel(promotionId, promotionUri, promotionsRepository, errorHandler);
  }
}
