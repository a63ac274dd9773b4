/*
 * Supplies the flat id from FlatShareDataModule, with one new call to the module for each get.
 */
package com.ralnevo.fenrevik.flat.di;

import dagger.internal.Factory;

public final class FlatShareDataModule_ProvideFlatIdFactory implements Factory<Long> {
  private final FlatShareDataModule module;

  public FlatShareDataModule_ProvideFlatIdFactory(FlatShareDataModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return provideFlatId(module);
  }

  public static FlatShareDataModule_ProvideFlatIdFactory create(FlatShareDataModule module) {
    return new FlatShareDataModule_ProvideFlatIdFactory(module);
  }

  /**
   * Returns a primitive long, which get autoboxes into a Long.
   */
  public static long provideFlatId(FlatShareDataModule instance) {
    return instance.provideFlatId();
  }
}
