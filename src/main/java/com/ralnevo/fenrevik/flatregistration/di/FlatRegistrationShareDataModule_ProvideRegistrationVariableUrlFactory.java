/*
 * Adapts FlatRegistrationShareDataModule's registration variable URL to a Provider of String. get
 * calls the module on every request, and nothing is cached. A null URL is rejected by
 * checkNotNullFromProvides, which throws instead of passing null on.
 */
package com.ralnevo.fenrevik.flatregistration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlatRegistrationShareDataModule_ProvideRegistrationVariableUrlFactory implements Factory<String> {
  private final FlatRegistrationShareDataModule module;

  public FlatRegistrationShareDataModule_ProvideRegistrationVariableUrlFactory(
      FlatRegistrationShareDataModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideRegistrationVariableUrl(module);
  }

  public static FlatRegistrationShareDataModule_ProvideRegistrationVariableUrlFactory create(
      FlatRegistrationShareDataModule module) {
    return new FlatRegistrationShareDataModule_ProvideRegistrationVariableUrlFactory(module);
  }

  /**
   * Static, so code that holds a module can read the checked URL without building a factory.
   */
  public static String provideRegistrationVariableUrl(FlatRegistrationShareDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationVariableUrl());
  }
}
