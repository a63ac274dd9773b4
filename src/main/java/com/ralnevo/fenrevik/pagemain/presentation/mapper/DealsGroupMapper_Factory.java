/*
 * Builds DealsGroupMapper from a single DealMapper provider. Each get() asks the provider again,
 * so whether group mappers share one DealMapper depends on how that provider is bound.
 */
package com.ralnevo.fenrevik.pagemain.presentation.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DealsGroupMapper_Factory implements Factory<DealsGroupMapper> {
  private final Provider<DealMapper> dealMapperProvider;

  public DealsGroupMapper_Factory(Provider<DealMapper> dealMapperProvider) {
    this.dealMapperProvider = dealMapperProvider;
  }

  @Override
  public DealsGroupMapper get() {
    return newInstance(dealMapperProvider.get());
  }

  public static DealsGroupMapper_Factory create(Provider<DealMapper> dealMapperProvider) {
    return new DealsGroupMapper_Factory(dealMapperProvider);
  }

  /**
   * Passes the given mapper straight to the constructor; get() uses this path too.
   */
  public static DealsGroupMapper newInstance(DealMapper dealMapper) {
    return new DealsGroupMapper(dealMapper);
  }
}
