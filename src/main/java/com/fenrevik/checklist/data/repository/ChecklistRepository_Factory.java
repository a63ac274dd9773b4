/*
 * Builds a ChecklistRepository from a ChecklistService and a ChecklistRequestFieldMapper, each
 * taken from its own provider. create stores the two providers. Each get asks both providers for
 * values and passes them to newInstance, which calls the constructor directly.
 */
package com.fenrevik.checklist.data.repository;

import com.fenrevik.checklist.data.mapper.ChecklistRequestFieldMapper;
import com.fenrevik.checklist.data.service.ChecklistService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChecklistRepository_Factory implements Factory<ChecklistRepository> {
  private final Provider<ChecklistService> serviceProvider;

  private final Provider<ChecklistRequestFieldMapper> requestFieldMapperProvider;

  public ChecklistRepository_Factory(Provider<ChecklistService> serviceProvider,
      Provider<ChecklistRequestFieldMapper> requestFieldMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.requestFieldMapperProvider = requestFieldMapperProvider;
  }

  @Override
  public ChecklistRepository get() {
    // Both providers are read on every call, not once. Whether the service or mapper is shared
    // therefore depends on the providers passed in, such as the single-check wrapper that
    // DaggerChecklistComponent uses for ChecklistService.
    return newInstance(serviceProvider.get(), requestFieldMapperProvider.get());
  }

  public static ChecklistRepository_Factory create(Provider<ChecklistService> serviceProvider,
      Provider<ChecklistRequestFieldMapper> requestFieldMapperProvider) {
    return new ChecklistRepository_Factory(serviceProvider, requestFieldMapperProvider);
  }

  public static ChecklistRepository newInstance(ChecklistService service,
      ChecklistRequestFieldMapper requestFieldMapper) {
    return new ChecklistRepository(service, requestFieldMapper);
  }
}
