/*
 * Supplies the Boolean from FlatShareDataModule.provideCanAddValue and asks the module again on
 * each get.
 */
package com.ralnevo.fenrevik.flat.di;

import dagger.internal.Factory;

public final class FlatShareDataModule_ProvideCanAddValueFactory implements Factory<Boolean> {
  private final FlatShareDataModule module;

  public FlatShareDataModule_ProvideCanAddValueFactory(FlatShareDataModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideCanAddValue(module);
  }

  public static FlatShareDataModule_ProvideCanAddValueFactory create(FlatShareDataModule module) {
    return new FlatShareDataModule_ProvideCanAddValueFactory(module);
  }

  /**
   * Returns a primitive, which get then boxes into a Boolean.
   */
  public static boolean provideCanAddValue(FlatShareDataModule instance) {
    return instance.provideCanAddValue();
  }
}
