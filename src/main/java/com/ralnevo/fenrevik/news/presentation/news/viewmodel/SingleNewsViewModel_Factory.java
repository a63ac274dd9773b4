/*
 * Builds SingleNewsViewModel instances from a String news id, a Uri, the news repository and the
 * error handler. get resolves the four providers on each call, in constructor order, and passes
 * the values to newInstance.
 */
package com.ralnevo.fenrevik.news.presentation.news.viewmodel;

import android.net.Uri;
import com.ralnevo.fenrevik.basedeals.news.NewsRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SingleNewsViewModel_Factory implements Factory<SingleNewsViewModel> {
  /**
   * The news id is a plain String from its own provider, so each view model receives whatever that
   * provider returns when get runs.
   */
  private final Provider<String> newsIdProvider;

  private final Provider<Uri> newsUriProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public SingleNewsViewModel_Factory(Provider<String> newsIdProvider,
      Provider<Uri> newsUriProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.newsIdProvider = newsIdProvider;
    this.newsUriProvider = newsUriProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SingleNewsViewModel get() {
    // Providers are read per call rather than cached, so two view models built in turn can receive
    // different ids or Uris.
    return newInstance(newsIdProvider.get(), newsUriProvider.get(), newsRepositoryProvider.get(), errorHandlerProvider.get());
  }

  public static SingleNewsViewModel_Factory create(Provider<String> newsIdProvider,
      Provider<Uri> newsUriProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new SingleNewsViewModel_Factory(newsIdProvider, newsUriProvider, newsRepositoryProvider, errorHandlerProvider);
  }

  public static SingleNewsViewModel newInstance(String newsId, Uri newsUri, NewsRepository newsRepository, ErrorHandler errorHandler) {
    return new SingleNewsViewModel(newsId, newsUri, newsRepository, errorHandler);
  }
}
