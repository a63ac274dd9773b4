/*
 * Creates AdditionalServiceCommonFieldsFeature objects, each built around an
 * AdditionalServiceCommonFieldMapper. create() wraps a mapper provider in a new factory, get()
 * resolves the mapper and calls newInstance, and newInstance runs the constructor. No result is
 * cached, so each get() yields a fresh feature.
 */
package com.fenrevik.additional_services.presentation.feature;

import com.fenrevik.additional_services.presentation.mapper.AdditionalServiceCommonFieldMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalServiceCommonFieldsFeature_Factory implements Factory<AdditionalServiceCommonFieldsFeature> {
  private final Provider<AdditionalServiceCommonFieldMapper> commonFieldMapperProvider;

  public AdditionalServiceCommonFieldsFeature_Factory(Provider<AdditionalServiceCommonFieldMapper> commonFieldMapperProvider) {
    this.commonFieldMapperProvider = commonFieldMapperProvider;
  }

  @Override
  public AdditionalServiceCommonFieldsFeature get() {
    return newInstance(commonFieldMapperProvider.get());
  }

  public static AdditionalServiceCommonFieldsFeature_Factory create(Provider<AdditionalServiceCommonFieldMapper> commonFieldMapperProvider) {
    return new AdditionalServiceCommonFieldsFeature_Factory(commonFieldMapperProvider);
  }

  /**
   * Skips the provider and takes a mapper the caller already holds.
   */
  public static AdditionalServiceCommonFieldsFeature newInstance(AdditionalServiceCommonFieldMapper commonFieldMapper) {
    return new AdditionalServiceCommonFieldsFeature(commonFieldMapper);
  }
}
