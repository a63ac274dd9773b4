/*
 * Creates LoyaltyProgramMapViewModel objects from an office record, a category name, a discount
 * value and Resources. Unlike the other factories here, three of its four inputs are plain data
 * (an office, a String and an Integer) obtained through providers, so the graph has to supply
 * those values for each request. get resolves them in declaration order and passes them by
 * position to newInstance.
 */
package com.fenrevik.loyalty_program.presentation.viewmodel;

import android.content.res.Resources;

import com.fenrevik.loyalty_program.data.dto.LoyaltyProgramOffice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyProgramMapViewModel_Factory implements Factory<LoyaltyProgramMapViewModel> {
  private final Provider<LoyaltyProgramOffice> officeProvider;

  private final Provider<String> categoryNameProvider;

  /**
   * The discount stays a boxed Integer all the way through, because newInstance also takes
   * Integer, so no unboxing happens in this class.
   */
  private final Provider<Integer> discountProvider;

  private final Provider<Resources> resourcesProvider;

  public LoyaltyProgramMapViewModel_Factory(Provider<LoyaltyProgramOffice> officeProvider,
      Provider<String> categoryNameProvider, Provider<Integer> discountProvider,
      Provider<Resources> resourcesProvider) {
    this.officeProvider = officeProvider;
    this.categoryNameProvider = categoryNameProvider;
    this.discountProvider = discountProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public LoyaltyProgramMapViewModel get() {
    // All four providers are queried on every call, so a new office or discount from the provider
    // reaches the next view model.
    return newInstance(officeProvider.get(), categoryNameProvider.get(), discountProvider.get(), resourcesProvider.get());
  }

  public static LoyaltyProgramMapViewModel_Factory create(
      Provider<LoyaltyProgramOffice> officeProvider, Provider<String> categoryNameProvider,
      Provider<Integer> discountProvider, Provider<Resources> resourcesProvider) {
    return new LoyaltyProgramMapViewModel_Factory(officeProvider, categoryNameProvider, discountProvider, resourcesProvider);
  }

  public static LoyaltyProgramMapViewModel newInstance(LoyaltyProgramOffice office,
      String categoryName, Integer discount, Resources resources) {
    return new LoyaltyProgramMapViewModel(office, categoryName, discount, resources);
  }
}
