/*
 * Builds LoyaltyProgramPartnerContactsContentMapper objects for Dagger from a single Resources
 * dependency. The graph calls create once with a Provider and keeps the factory, then calls get
 * whenever a mapper is needed; get hands the value to newInstance, the one place the constructor
 * runs.
 */
package com.fenrevik.loyalty_program.presentation.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyProgramPartnerContactsContentMapper_Factory implements Factory<LoyaltyProgramPartnerContactsContentMapper> {
  private final Provider<Resources> resourcesProvider;

  public LoyaltyProgramPartnerContactsContentMapper_Factory(
      Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public LoyaltyProgramPartnerContactsContentMapper get() {
    // Queries the provider on every call and builds a new mapper each time; whether the Resources
    // object is reused depends on the provider.
    return newInstance(resourcesProvider.get());
  }

  public static LoyaltyProgramPartnerContactsContentMapper_Factory create(
      Provider<Resources> resourcesProvider) {
    return new LoyaltyProgramPartnerContactsContentMapper_Factory(resourcesProvider);
  }

  public static LoyaltyProgramPartnerContactsContentMapper newInstance(Resources resources) {
    return new LoyaltyProgramPartnerContactsContentMapper(resources);
  }
}
