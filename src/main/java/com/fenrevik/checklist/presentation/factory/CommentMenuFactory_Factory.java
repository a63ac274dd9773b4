/*
 * Hands out CommentMenuFactory objects: get() pulls a Resources from resourcesProvider on every
 * call and builds a fresh CommentMenuFactory through newInstance.
 */
package com.fenrevik.checklist.presentation.factory;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentMenuFactory_Factory implements Factory<CommentMenuFactory> {
  private final Provider<Resources> resourcesProvider;

  public CommentMenuFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CommentMenuFactory get() {
    return newInstance(resourcesProvider.get());
  }

  /**
   * Only stores the provider without calling it, so Resources is first requested when get() runs.
   */
  public static CommentMenuFactory_Factory create(Provider<Resources> resourcesProvider) {
    return new CommentMenuFactory_Factory(resourcesProvider);
  }

  public static CommentMenuFactory newInstance(Resources resources) {
    return new CommentMenuFactory(resources);
  }
}
