/*
 * Creates HeaderFeature objects and gives each one the AdditionalServiceCommonItemsMapper that the
 * stored provider returns when get() is called.
 */
package com.fenrevik.additional_services.presentation.feature;

import com.fenrevik.additional_services.presentation.mapper.AdditionalServiceCommonItemsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderFeature_Factory implements Factory<HeaderFeature> {
  /**
   * Read once per get(). Whether several features share one mapper depends on what this provider
   * returns.
   */
  private final Provider<AdditionalServiceCommonItemsMapper> contentProvider;

  public HeaderFeature_Factory(Provider<AdditionalServiceCommonItemsMapper> contentProvider) {
    this.contentProvider = contentProvider;
  }

  @Override
  public HeaderFeature get() {
    return newInstance(contentProvider.get());
  }

  public static HeaderFeature_Factory create(Provider<AdditionalServiceCommonItemsMapper> contentProvider) {
    return new HeaderFeature_Factory(contentProvider);
  }

  public static HeaderFeature newInstance(AdditionalServiceCommonItemsMapper content) {
    return new HeaderFeature(content);
  }
}
