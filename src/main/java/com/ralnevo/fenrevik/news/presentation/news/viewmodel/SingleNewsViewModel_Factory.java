package com.ralnevo.fenrevik.news.presentation.news.viewmodel;

import android.net.Uri;
import com.ralnevo.fenrevik.basedeals.news.NewsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SingleNewsViewModel_Factory implements Factory<SingleNewsViewModel> {
  private final Provider<String> newsIdProvider;

  private final Provider<Uri> newsUriProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  public SingleNewsViewModel_Factory(Provider<String> newsIdProvider,
      Provider<Uri> newsUriProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    this.newsIdProvider = newsIdProvider;
    this.newsUriProvider = newsUriProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public SingleNewsViewModel get() {
    return newInstance(newsIdProvider.get(), newsUriProvider.get(), newsRepositoryProvider.get());
  }

  public static SingleNewsViewModel_Factory create(Provider<String> newsIdProvider,
      Provider<Uri> newsUriProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    return new SingleNewsViewModel_Factory(newsIdProvider, newsUriProvider, newsRepositoryProvider);
  }

  public static SingleNewsViewModel newInstance(String newsId, Uri newsUri, NewsRepository newsRepository) {
    return new SingleNewsViewModel(newsId, newsUri, newsRepository);
  }
}
