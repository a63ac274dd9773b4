/*
 * Supplies the flat name from FlatShareDataModule, calling the module again on each get.
 */
package com.ralnevo.fenrevik.flat.di;

import dagger.internal.Factory;

public final class FlatShareDataModule_ProvideFlatNameFactory implements Factory<String> {
  private final FlatShareDataModule module;

  public FlatShareDataModule_ProvideFlatNameFactory(FlatShareDataModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideFlatName(module);
  }

  public static FlatShareDataModule_ProvideFlatNameFactory create(FlatShareDataModule module) {
    return new FlatShareDataModule_ProvideFlatNameFactory(module);
  }

  /**
   * Unlike the account number factory, this factory does no null check, so a null name from the
   * module reaches consumers as it is.
   */
  public static String provideFlatName(FlatShareDataModule instance) {
    return instance.provideFlatName();
  }
}
