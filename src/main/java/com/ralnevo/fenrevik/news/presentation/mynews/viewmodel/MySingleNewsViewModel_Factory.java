/*
 * Builds MySingleNewsViewModel instances from a String news id, a Uri, the flats repository and
 * the error handler. get resolves all four providers on every call and passes the values, in
 * constructor order, to newInstance. The repository passed is a FlatsRepository, although the
 * parameter is named newsRepository.
 */
package com.ralnevo.fenrevik.news.presentation.mynews.viewmodel;

import android.net.Uri;
import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MySingleNewsViewModel_Factory implements Factory<MySingleNewsViewModel> {
  /**
   * The id and the Uri come from separate providers, so one view model can receive an id and a Uri
   * that were resolved independently of each other.
   */
  private final Provider<String> newsIdProvider;

  private final Provider<Uri> newsUriProvider;

  private final Provider<FlatsRepository> newsRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public MySingleNewsViewModel_Factory(Provider<String> newsIdProvider,
      Provider<Uri> newsUriProvider,
      Provider<FlatsRepository> newsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.newsIdProvider = newsIdProvider;
    this.newsUriProvider = newsUriProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MySingleNewsViewModel get() {
    // Providers are read per call, so each new view model sees the id and Uri those providers
    // return at that moment.
    return newInstance(newsIdProvider.get(), newsUriProvider.get(), newsRepositoryProvider.get(), errorHandlerProvider.get());
  }

  public static MySingleNewsViewModel_Factory create(Provider<String> newsIdProvider,
      Provider<Uri> newsUriProvider,
      Provider<FlatsRepository> newsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new MySingleNewsViewModel_Factory(newsIdProvider, newsUriProvider, newsRepositoryProvider, errorHandlerProvider);
  }

  public static MySingleNewsViewModel newInstance(String newsId, Uri newsUri, FlatsRepository newsRepository, ErrorHandler errorHandler) {
    return new MySingleNewsViewModel(newsId, newsUri, newsRepository, errorHandler);
  }
}
