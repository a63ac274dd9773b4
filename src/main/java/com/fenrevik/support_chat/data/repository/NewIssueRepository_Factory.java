/*
 * Builds NewIssueRepository from a NewIssueService and a CacheDataSource. The constructor or
 * create stores both providers, and every get reads each once and passes them, service first,
 * through newInstance to the repository's constructor.
 */
package com.fenrevik.support_chat.data.repository;

import com.fenrevik.support_chat.data.service.NewIssueService;
import com.ralnevo.fenrevik.core.cache.CacheDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewIssueRepository_Factory implements Factory<NewIssueRepository> {
  private final Provider<NewIssueService> serviceProvider;

  private final Provider<CacheDataSource> cacheDataSourceProvider;

  public NewIssueRepository_Factory(
      Provider<NewIssueService> serviceProvider,
      Provider<CacheDataSource> cacheDataSourceProvider) {
    this.serviceProvider = serviceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public NewIssueRepository get() {
    // The service is requested before the cache source, in the constructor's order; nothing is
    // cached, so each call builds a new repository.
    return newInstance(serviceProvider.get(), cacheDataSourceProvider.get());
  }

  public static NewIssueRepository_Factory create(
      Provider<NewIssueService> serviceProvider,
      Provider<CacheDataSource> cacheDataSourceProvider) {
    return new NewIssueRepository_Factory(serviceProvider, cacheDataSourceProvider);
  }

  public static NewIssueRepository newInstance(NewIssueService service, CacheDataSource cacheDataSource) {
    return new NewIssueRepository(service, cacheDataSource);
  }
}
