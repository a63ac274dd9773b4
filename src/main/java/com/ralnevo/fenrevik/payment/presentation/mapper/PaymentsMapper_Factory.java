/*
 * Supplies PaymentsMapper instances for Dagger by resolving Resources from its provider on each
 * get call and constructing a new mapper through newInstance.
 */
package com.ralnevo.fenrevik.payment.presentation.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsMapper_Factory implements Factory<PaymentsMapper> {
  private final Provider<Resources> resourcesProvider;

  public PaymentsMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PaymentsMapper get() {
    return newInstance(resourcesProvider.get());
  }

  /**
   * Wraps the provider without checking it, so a null provider only fails once get runs.
   */
  public static PaymentsMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new PaymentsMapper_Factory(resourcesProvider);
  }

  public static PaymentsMapper newInstance(Resources resources) {
    return new PaymentsMapper(resources);
  }
}
