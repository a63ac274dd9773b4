/*
 * Creates AdditionalServicesHistoryContentMapper objects, each wrapping an
 * AdditionalServiceOrdersMapper. get() resolves that mapper from the stored provider and passes it
 * to the constructor via newInstance.
 */
package com.fenrevik.additional_services.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalServicesHistoryContentMapper_Factory implements Factory<AdditionalServicesHistoryContentMapper> {
  /**
   * Supplies the orders mapper. Whether several content mappers share one orders mapper depends on
   * what this provider returns.
   */
  private final Provider<AdditionalServiceOrdersMapper> ordersMapperProvider;

  public AdditionalServicesHistoryContentMapper_Factory(Provider<AdditionalServiceOrdersMapper> ordersMapperProvider) {
    this.ordersMapperProvider = ordersMapperProvider;
  }

  @Override
  public AdditionalServicesHistoryContentMapper get() {
    return newInstance(ordersMapperProvider.get());
  }

  public static AdditionalServicesHistoryContentMapper_Factory create(Provider<AdditionalServiceOrdersMapper> ordersMapperProvider) {
    return new AdditionalServicesHistoryContentMapper_Factory(ordersMapperProvider);
  }

  public static AdditionalServicesHistoryContentMapper newInstance(AdditionalServiceOrdersMapper ordersMapper) {
    return new AdditionalServicesHistoryContentMapper(ordersMapper);
  }
}
