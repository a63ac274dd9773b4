/*
 * Supplies ConsentsFeatureFactory objects: each get() resolves a ConsentsMapper from the stored
 * provider and wraps it in a new ConsentsFeatureFactory.
 */
package com.fenrevik.additional_services.presentation.factory;

import com.fenrevik.additional_services.presentation.mapper.ConsentsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentsFeatureFactory_Factory implements Factory<ConsentsFeatureFactory> {
  private final Provider<ConsentsMapper> consentsMapperProvider;

  public ConsentsFeatureFactory_Factory(Provider<ConsentsMapper> consentsMapperProvider) {
    this.consentsMapperProvider = consentsMapperProvider;
  }

  @Override
  public ConsentsFeatureFactory get() {
    return newInstance(consentsMapperProvider.get());
  }

  /**
   * create() only stores the provider. No mapper is resolved until get() is called, so a provider
   * that cannot yet supply one does not fail here.
   */
  public static ConsentsFeatureFactory_Factory create(
      Provider<ConsentsMapper> consentsMapperProvider) {
    return new ConsentsFeatureFactory_Factory(consentsMapperProvider);
  }

  public static ConsentsFeatureFactory newInstance(ConsentsMapper consentsMapper) {
    return new ConsentsFeatureFactory(consentsMapper);
  }
}
