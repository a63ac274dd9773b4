/*
 * Dagger factory for NewIssuePlaceContentMapper: each get reads Resources from the stored provider
 * and builds a separate mapper with them. create only stores the provider, and newInstance builds
 * directly from a Resources value that is already at hand.
 */
package com.fenrevik.support_chat.presentation.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewIssuePlaceContentMapper_Factory implements Factory<NewIssuePlaceContentMapper> {
  private final Provider<Resources> resourcesProvider;

  public NewIssuePlaceContentMapper_Factory(
      Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public NewIssuePlaceContentMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static NewIssuePlaceContentMapper_Factory create(
      Provider<Resources> resourcesProvider) {
    return new NewIssuePlaceContentMapper_Factory(resourcesProvider);
  }

  public static NewIssuePlaceContentMapper newInstance(Resources resources) {
    return new NewIssuePlaceContentMapper(resources);
  }
}
