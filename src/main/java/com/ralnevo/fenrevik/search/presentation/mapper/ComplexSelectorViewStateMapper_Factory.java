/*
 * Produces ComplexSelectorViewStateMapper for Dagger from a Resources provider. get() resolves the
 * provider and calls newInstance(), the one place the constructor is invoked. create() just stores
 * the provider in a new factory.
 */
package com.ralnevo.fenrevik.search.presentation.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplexSelectorViewStateMapper_Factory implements Factory<ComplexSelectorViewStateMapper> {
  private final Provider<Resources> resourcesProvider;

  public ComplexSelectorViewStateMapper_Factory(Provider<Resources> resourcesProvider) {
    // No null check is made, so a null provider surfaces only when get() is first called.
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ComplexSelectorViewStateMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static ComplexSelectorViewStateMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new ComplexSelectorViewStateMapper_Factory(resourcesProvider);
  }

  public static ComplexSelectorViewStateMapper newInstance(Resources resources) {
    return new ComplexSelectorViewStateMapper(resources);
  }
}
