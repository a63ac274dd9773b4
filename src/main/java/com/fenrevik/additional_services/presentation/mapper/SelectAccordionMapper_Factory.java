/*
 * Creates SelectAccordionMapper objects, each around an AccordionItemsMapper, the same dependency
 * type the AccordionMapper factory takes. get() resolves it from the stored provider and passes it
 * on through newInstance.
 */
package com.fenrevik.additional_services.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectAccordionMapper_Factory implements Factory<SelectAccordionMapper> {
  private final Provider<AccordionItemsMapper> accordionItemsMapperProvider;

  public SelectAccordionMapper_Factory(Provider<AccordionItemsMapper> accordionItemsMapperProvider) {
    this.accordionItemsMapperProvider = accordionItemsMapperProvider;
  }

  @Override
  public SelectAccordionMapper get() {
    // A fresh provider lookup is made on each call.
    return newInstance(accordionItemsMapperProvider.get());
  }

  public static SelectAccordionMapper_Factory create(Provider<AccordionItemsMapper> accordionItemsMapperProvider) {
    return new SelectAccordionMapper_Factory(accordionItemsMapperProvider);
  }

  public static SelectAccordionMapper newInstance(AccordionItemsMapper accordionItemsMapper) {
    return new SelectAccordionMapper(accordionItemsMapper);
  }
}
