/*
 * Fills a ComparisonApartmentWorker's service and repository fields from two Dagger providers. The
 * static inject methods write the fields directly, so those fields must be visible from this
 * package. injectMembers pulls a value from each provider on every call, service first and then
 * repository.
 */
package com.ralnevo.fenrevik.basedeals.comparision.worker;

import com.ralnevo.fenrevik.basedeals.comparision.ComparisonApartmentService;
import com.ralnevo.fenrevik.basedeals.comparision.ComparisonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComparisonApartmentWorker_MembersInjector implements MembersInjector<ComparisonApartmentWorker> {
  private final Provider<ComparisonApartmentService> serviceProvider;

  private final Provider<ComparisonRepository> repositoryProvider;

  public ComparisonApartmentWorker_MembersInjector(
      Provider<ComparisonApartmentService> serviceProvider,
      Provider<ComparisonRepository> repositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ComparisonApartmentWorker> create(
      Provider<ComparisonApartmentService> serviceProvider,
      Provider<ComparisonRepository> repositoryProvider) {
    return new ComparisonApartmentWorker_MembersInjector(serviceProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(ComparisonApartmentWorker instance) {
    // Each call asks the providers again, so whether the worker gets shared or fresh objects
    // depends on how the providers it was given were built.
    injectService(instance, serviceProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectService(ComparisonApartmentWorker instance,
      ComparisonApartmentService service) {
    instance.service = service;
  }

  public static void injectRepository(ComparisonApartmentWorker instance,
      ComparisonRepository repository) {
    instance.repository = repository;
  }
}
