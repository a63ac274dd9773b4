/*
 * Dagger factory for NewsRepository, built from a NewsService and a PromotionsService. Each get
 * reads the news provider and then the promotions provider, and constructs a new repository.
 */
package com.ralnevo.fenrevik.basedeals.news;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a repository around the news and promotions services.
 */
public final class NewsRepository_Factory implements Factory<NewsRepository> {
  private final Provider<NewsService> newsServiceProvider;

  private final Provider<PromotionsService> serviceProvider;

  public NewsRepository_Factory(Provider<NewsService> newsServiceProvider,
      Provider<PromotionsService> serviceProvider) {
    this.newsServiceProvider = newsServiceProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NewsRepository get() {
    return newInstance(newsServiceProvider.get(), serviceProvider.get());
  }

  public static NewsRepository_Factory create(Provider<NewsService> newsServiceProvider,
      Provider<PromotionsService> serviceProvider) {
    return new NewsRepository_Factory(newsServiceProvider, serviceProvider);
  }

  /**
   * The parameter types differ, so a swapped order fails to compile; the PromotionsService is
   * passed as the repository's second argument.
   */
  public static NewsRepository newInstance(NewsService newsService, PromotionsService service) {
    return new NewsRepository(newsService, service);
  }
}
