/*
 * Supplies LoyaltyProgramPromotionContentMapper objects from a single Context dependency. The
 * factory stores the Provider in a final field. Each get resolves that provider and passes the
 * Context to newInstance, which calls the constructor.
 */
package com.fenrevik.loyalty_program.presentation.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyProgramPromotionContentMapper_Factory implements Factory<LoyaltyProgramPromotionContentMapper> {
  private final Provider<Context> contextProvider;

  public LoyaltyProgramPromotionContentMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoyaltyProgramPromotionContentMapper get() {
    // Runs once per request, so repeated calls yield separate mapper objects.
    return newInstance(contextProvider.get());
  }

  public static LoyaltyProgramPromotionContentMapper_Factory create(
      Provider<Context> contextProvider) {
    return new LoyaltyProgramPromotionContentMapper_Factory(contextProvider);
  }

  public static LoyaltyProgramPromotionContentMapper newInstance(Context context) {
    return new LoyaltyProgramPromotionContentMapper(context);
  }
}
