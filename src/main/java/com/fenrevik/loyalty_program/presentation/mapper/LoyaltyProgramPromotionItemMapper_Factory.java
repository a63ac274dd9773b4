/*
 * Builds LoyaltyProgramPromotionItemMapper objects from Resources. The promotion-item mapper is
 * one of the inputs of LoyaltyProgramPartnerContentMapper_Factory above. get resolves the stored
 * provider and passes the result to newInstance.
 */
package com.fenrevik.loyalty_program.presentation.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyProgramPromotionItemMapper_Factory implements Factory<LoyaltyProgramPromotionItemMapper> {
  private final Provider<Resources> resourcesProvider;

  public LoyaltyProgramPromotionItemMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public LoyaltyProgramPromotionItemMapper get() {
    // A new mapper comes back on every call; any sharing is up to whoever holds this factory.
    return newInstance(resourcesProvider.get());
  }

  public static LoyaltyProgramPromotionItemMapper_Factory create(
      Provider<Resources> resourcesProvider) {
    return new LoyaltyProgramPromotionItemMapper_Factory(resourcesProvider);
  }

  public static LoyaltyProgramPromotionItemMapper newInstance(Resources resources) {
    return new LoyaltyProgramPromotionItemMapper(resources);
  }
}
