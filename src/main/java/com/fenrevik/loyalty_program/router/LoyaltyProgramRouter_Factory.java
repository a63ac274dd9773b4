/*
 * Builds LoyaltyProgramRouter objects for the dependency graph. On each get() it pulls a
 * BaseAppNavigator from the held provider and hands it to newInstance, which only calls the
 * router's constructor.
 */
package com.fenrevik.loyalty_program.router;

import com.ralnevo.fenrevik.core.navigator.BaseAppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyProgramRouter_Factory implements Factory<LoyaltyProgramRouter> {
  private final Provider<BaseAppNavigator> baseAppNavigatorProvider;

  public LoyaltyProgramRouter_Factory(Provider<BaseAppNavigator> baseAppNavigatorProvider) {
    this.baseAppNavigatorProvider = baseAppNavigatorProvider;
  }

  @Override
  public LoyaltyProgramRouter get() {
    // The navigator provider is asked again on every call, so whether routers share one navigator
    // depends on how that provider is scoped.
    return newInstance(baseAppNavigatorProvider.get());
  }

  public static LoyaltyProgramRouter_Factory create(
      Provider<BaseAppNavigator> baseAppNavigatorProvider) {
    return new LoyaltyProgramRouter_Factory(baseAppNavigatorProvider);
  }

  public static LoyaltyProgramRouter newInstance(BaseAppNavigator baseAppNavigator) {
    return new LoyaltyProgramRouter(baseAppNavigator);
  }
}
