/*
 * Supplies the flat account number string from FlatShareDataModule, calling the module again on
 * each get.
 */
package com.ralnevo.fenrevik.flat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlatShareDataModule_ProvideFlatAccountNumberFactory implements Factory<String> {
  private final FlatShareDataModule module;

  public FlatShareDataModule_ProvideFlatAccountNumberFactory(FlatShareDataModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideFlatAccountNumber(module);
  }

  public static FlatShareDataModule_ProvideFlatAccountNumberFactory create(
      FlatShareDataModule module) {
    return new FlatShareDataModule_ProvideFlatAccountNumberFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so consumers
   * never receive a null account number.
   */
  public static String provideFlatAccountNumber(FlatShareDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlatAccountNumber());
  }
}
