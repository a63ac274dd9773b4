/*
 * Supplies a String id from IdShareDataModule as a Dagger factory, with get and the static
 * provideId both routing to the module.
 */
package com.ralnevo.fenrevik.news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "all",
    "ALL"
})
public final class IdShareDataModule_ProvideIdFactory implements Factory<String> {
  private final IdShareDataModule module;

  public IdShareDataModule_ProvideIdFactory(IdShareDataModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideId(module);
  }

  public static IdShareDataModule_ProvideIdFactory create(IdShareDataModule module) {
    return new IdShareDataModule_ProvideIdFactory(module);
  }

  // Throws NullPointerException if the module returns null.
  public static String provideId(IdShareDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideId());
  }
}
