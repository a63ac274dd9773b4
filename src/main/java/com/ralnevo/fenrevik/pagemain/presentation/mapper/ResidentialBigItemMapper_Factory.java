/*
 * Builds ResidentialBigItemMapper from an Android Resources provider, which is read once per get()
 * and passed to the constructor through newInstance. GuestMainPageMapper_Factory in this package
 * takes a provider of this mapper type.
 */
package com.ralnevo.fenrevik.pagemain.presentation.mapper;

import android.content.res.Resources;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResidentialBigItemMapper_Factory implements Factory<ResidentialBigItemMapper> {
  private final Provider<Resources> resourcesProvider;

  public ResidentialBigItemMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ResidentialBigItemMapper get() {
    return newInstance(resourcesProvider.get());
  }

  /**
   * Returns a new factory on each call; the provider is stored, not called, until get() runs.
   */
  public static ResidentialBigItemMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new ResidentialBigItemMapper_Factory(resourcesProvider);
  }

  public static ResidentialBigItemMapper newInstance(Resources resources) {
    return new ResidentialBigItemMapper(resources);
  }
}
