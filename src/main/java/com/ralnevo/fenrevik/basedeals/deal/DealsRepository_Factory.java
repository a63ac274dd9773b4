/*
 * Creates a DealsRepository from a DealsService pulled from its provider; each get() builds a new
 * repository, and newInstance does the same from a service the caller already has.
 */
package com.ralnevo.fenrevik.basedeals.deal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealsRepository_Factory implements Factory<DealsRepository> {
  private final Provider<DealsService> serviceProvider;

  public DealsRepository_Factory(Provider<DealsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DealsRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static DealsRepository_Factory create(Provider<DealsService> serviceProvider) {
    return new DealsRepository_Factory(serviceProvider);
  }

  public static DealsRepository newInstance(DealsService service) {
    return new DealsRepository(service);
  }
}
