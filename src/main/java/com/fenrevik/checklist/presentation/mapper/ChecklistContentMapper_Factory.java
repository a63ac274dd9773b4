/*
 * Supplies ChecklistContentMapper objects built from Android Resources. Each get() call fetches a
 * Resources from resourcesProvider and passes it to newInstance, so every call yields a new
 * mapper.
 */
package com.fenrevik.checklist.presentation.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChecklistContentMapper_Factory implements Factory<ChecklistContentMapper> {
  private final Provider<Resources> resourcesProvider;

  public ChecklistContentMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ChecklistContentMapper get() {
    return newInstance(resourcesProvider.get());
  }

  /**
   * Unlike the dependency-free factories, this one cannot be a single shared object: each call
   * returns a new factory bound to the given provider.
   */
  public static ChecklistContentMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new ChecklistContentMapper_Factory(resourcesProvider);
  }

  public static ChecklistContentMapper newInstance(Resources resources) {
    return new ChecklistContentMapper(resources);
  }
}
