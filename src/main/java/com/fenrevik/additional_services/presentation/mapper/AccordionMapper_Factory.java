/*
 * Creates AccordionMapper objects, each around an AccordionItemsMapper from the stored provider.
 * get() resolves that mapper and calls the constructor through newInstance.
 */
package com.fenrevik.additional_services.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccordionMapper_Factory implements Factory<AccordionMapper> {
  private final Provider<AccordionItemsMapper> accordionItemsMapperProvider;

  public AccordionMapper_Factory(Provider<AccordionItemsMapper> accordionItemsMapperProvider) {
    this.accordionItemsMapperProvider = accordionItemsMapperProvider;
  }

  @Override
  public AccordionMapper get() {
    // The items mapper is fetched anew on every call, not once at construction.
    return newInstance(accordionItemsMapperProvider.get());
  }

  public static AccordionMapper_Factory create(Provider<AccordionItemsMapper> accordionItemsMapperProvider) {
    return new AccordionMapper_Factory(accordionItemsMapperProvider);
  }

  public static AccordionMapper newInstance(AccordionItemsMapper accordionItemsMapper) {
    return new AccordionMapper(accordionItemsMapper);
  }
}
