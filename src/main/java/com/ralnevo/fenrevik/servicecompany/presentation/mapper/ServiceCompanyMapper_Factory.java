/*
 * Creates ServiceCompanyMapper objects for Dagger from a Provider of Resources. get() fetches
 * Resources and hands them to newInstance, which the component can also call directly with
 * Resources it already holds.
 */
package com.ralnevo.fenrevik.servicecompany.presentation.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceCompanyMapper_Factory implements Factory<ServiceCompanyMapper> {
  private final Provider<Resources> resourcesProvider;

  public ServiceCompanyMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ServiceCompanyMapper get() {
    // Resources are fetched on every call, and each call returns a separate mapper.
    return newInstance(resourcesProvider.get());
  }

  public static ServiceCompanyMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new ServiceCompanyMapper_Factory(resourcesProvider);
  }

  public static ServiceCompanyMapper newInstance(Resources resources) {
    return new ServiceCompanyMapper(resources);
  }
}
