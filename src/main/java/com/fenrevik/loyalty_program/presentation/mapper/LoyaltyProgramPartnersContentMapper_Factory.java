/*
 * Creates LoyaltyProgramPartnersContentMapper objects for Dagger from Resources alone. create
 * wraps a Provider in the factory, and each get resolves it and delegates to newInstance, which
 * runs the mapper constructor.
 */
package com.fenrevik.loyalty_program.presentation.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyProgramPartnersContentMapper_Factory implements Factory<LoyaltyProgramPartnersContentMapper> {
  private final Provider<Resources> resourcesProvider;

  public LoyaltyProgramPartnersContentMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public LoyaltyProgramPartnersContentMapper get() {
    // Each call produces a new mapper; the factory keeps no reference to it.
    return newInstance(resourcesProvider.get());
  }

  public static LoyaltyProgramPartnersContentMapper_Factory create(
      Provider<Resources> resourcesProvider) {
    return new LoyaltyProgramPartnersContentMapper_Factory(resourcesProvider);
  }

  public static LoyaltyProgramPartnersContentMapper newInstance(Resources resources) {
    return new LoyaltyProgramPartnersContentMapper(resources);
  }
}
