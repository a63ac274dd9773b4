/*
 * Creates AdditionalServiceCommonItemsMapper objects from a category String that the stored
 * provider supplies on each get().
 */
package com.fenrevik.additional_services.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalServiceCommonItemsMapper_Factory implements Factory<AdditionalServiceCommonItemsMapper> {
  /**
   * Any Provider<String> fits this type, so the caller of create() must pass the one that yields
   * the category. A wrong String provider would still compile.
   */
  private final Provider<String> categoryProvider;

  public AdditionalServiceCommonItemsMapper_Factory(Provider<String> categoryProvider) {
    this.categoryProvider = categoryProvider;
  }

  @Override
  public AdditionalServiceCommonItemsMapper get() {
    return newInstance(categoryProvider.get());
  }

  public static AdditionalServiceCommonItemsMapper_Factory create(Provider<String> categoryProvider) {
    return new AdditionalServiceCommonItemsMapper_Factory(categoryProvider);
  }

  public static AdditionalServiceCommonItemsMapper newInstance(String category) {
    return new AdditionalServiceCommonItemsMapper(category);
  }
}
