/*
 * Builds NewsViewModel instances from a news repository and an error handler. get reads both
 * providers on every call and passes them to newInstance, which calls the view model constructor.
 */
package com.ralnevo.fenrevik.news.presentation.news.viewmodel;

import com.ralnevo.fenrevik.basedeals.news.NewsRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public NewsViewModel_Factory(Provider<NewsRepository> newsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public NewsViewModel get() {
    // Each call yields a new view model. It shares the repository with other view models only if
    // that binding is scoped.
    return newInstance(newsRepositoryProvider.get(), errorHandlerProvider.get());
  }

  public static NewsViewModel_Factory create(Provider<NewsRepository> newsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new NewsViewModel_Factory(newsRepositoryProvider, errorHandlerProvider);
  }

  public static NewsViewModel newInstance(NewsRepository newsRepository, ErrorHandler errorHandler) {
    return new NewsViewModel(newsRepository, errorHandler);
  }
}
