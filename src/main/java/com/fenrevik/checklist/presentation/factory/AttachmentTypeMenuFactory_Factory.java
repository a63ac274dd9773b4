/*
 * Supplies AttachmentTypeMenuFactory objects to the dependency graph. Each get() call asks
 * resourcesProvider for a Resources and passes it to newInstance, so every call builds a new
 * AttachmentTypeMenuFactory. create only wraps the provider, and newInstance builds straight from
 * a Resources value the caller already holds.
 */
package com.fenrevik.checklist.presentation.factory;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachmentTypeMenuFactory_Factory
    implements Factory<AttachmentTypeMenuFactory> {
  private final Provider<Resources> resourcesProvider;

  public AttachmentTypeMenuFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AttachmentTypeMenuFactory get() {
    return newInstance(resourcesProvider.get());
  }

  public static AttachmentTypeMenuFactory_Factory create(
      Provider<Resources> resourcesProvider) {
    return new AttachmentTypeMenuFactory_Factory(resourcesProvider);
  }

  public static AttachmentTypeMenuFactory newInstance(Resources resources) {
    return new AttachmentTypeMenuFactory(resources);
  }
}
