/*
 * Builds AccordionItemsMapper objects from Android Resources and a TableItemMapper. get() resolves
 * both providers in that order and passes them to newInstance, which calls the constructor with
 * the same argument order. Nothing is cached between calls.
 */
package com.fenrevik.additional_services.presentation.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccordionItemsMapper_Factory implements Factory<AccordionItemsMapper> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<TableItemMapper> tableItemMapperProvider;

  public AccordionItemsMapper_Factory(Provider<Resources> resourcesProvider, Provider<TableItemMapper> tableItemMapperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.tableItemMapperProvider = tableItemMapperProvider;
  }

  @Override
  public AccordionItemsMapper get() {
    // The two arguments have different types, so passing them in swapped order fails to compile
    // rather than binding the wrong value.
    return newInstance(resourcesProvider.get(), tableItemMapperProvider.get());
  }

  public static AccordionItemsMapper_Factory create(Provider<Resources> resourcesProvider, Provider<TableItemMapper> tableItemMapperProvider) {
    return new AccordionItemsMapper_Factory(resourcesProvider, tableItemMapperProvider);
  }

  /**
   * Takes resources first and the table item mapper second, matching the constructor.
   */
  public static AccordionItemsMapper newInstance(Resources resources, TableItemMapper tableItemMapper) {
    return new AccordionItemsMapper(resources, tableItemMapper);
  }
}
