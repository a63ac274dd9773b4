/*
 * Assembles a LoyaltyProgramPartnerContentMapper from a Context and two other mappers, whose
 * factories appear nearby. The three providers are stored once in final fields at construction.
 * Each get asks all three providers for values and passes them to newInstance, which calls the
 * mapper constructor directly.
 */
package com.fenrevik.loyalty_program.presentation.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyProgramPartnerContentMapper_Factory implements Factory<LoyaltyProgramPartnerContentMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<LoyaltyProgramPromotionItemMapper> promotionItemMapperProvider;

  private final Provider<LoyaltyProgramPartnerContactsContentMapper> contactMapperProvider;

  public LoyaltyProgramPartnerContentMapper_Factory(Provider<Context> contextProvider,
      Provider<LoyaltyProgramPromotionItemMapper> promotionItemMapperProvider,
      Provider<LoyaltyProgramPartnerContactsContentMapper> contactMapperProvider) {
    this.contextProvider = contextProvider;
    this.promotionItemMapperProvider = promotionItemMapperProvider;
    this.contactMapperProvider = contactMapperProvider;
  }

  @Override
  public LoyaltyProgramPartnerContentMapper get() {
    // Java evaluates the three provider calls left to right, so the Context is resolved first. The
    // argument order must match newInstance's parameters exactly.
    return newInstance(contextProvider.get(), promotionItemMapperProvider.get(), contactMapperProvider.get());
  }

  public static LoyaltyProgramPartnerContentMapper_Factory create(
      Provider<Context> contextProvider,
      Provider<LoyaltyProgramPromotionItemMapper> promotionItemMapperProvider,
      Provider<LoyaltyProgramPartnerContactsContentMapper> contactMapperProvider) {
    return new LoyaltyProgramPartnerContentMapper_Factory(contextProvider, promotionItemMapperProvider, contactMapperProvider);
  }

  // Builds the mapper without any providers, for a caller that already holds the context and both
  // mappers.
  public static LoyaltyProgramPartnerContentMapper newInstance(Context context,
      LoyaltyProgramPromotionItemMapper promotionItemMapper,
      LoyaltyProgramPartnerContactsContentMapper contactMapper) {
    return new LoyaltyProgramPartnerContentMapper(context, promotionItemMapper, contactMapper);
  }
}
