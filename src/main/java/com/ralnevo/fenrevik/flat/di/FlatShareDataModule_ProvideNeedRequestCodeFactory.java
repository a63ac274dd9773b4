/*
 * Supplies the request code flag from FlatShareDataModule, asking the module again on every get.
 */
package com.ralnevo.fenrevik.flat.di;

import dagger.internal.Factory;

public final class FlatShareDataModule_ProvideNeedRequestCodeFactory implements Factory<Boolean> {
  private final FlatShareDataModule module;

  public FlatShareDataModule_ProvideNeedRequestCodeFactory(FlatShareDataModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideNeedRequestCode(module);
  }

  public static FlatShareDataModule_ProvideNeedRequestCodeFactory create(
      FlatShareDataModule module) {
    return new FlatShareDataModule_ProvideNeedRequestCodeFactory(module);
  }

  /**
   * Returns a primitive boolean, which get boxes into a Boolean.
   */
  public static boolean provideNeedRequestCode(FlatShareDataModule instance) {
    return instance.provideNeedRequestCode();
  }
}
