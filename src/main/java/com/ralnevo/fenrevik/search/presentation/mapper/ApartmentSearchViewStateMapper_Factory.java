/*
 * Builds ApartmentSearchViewStateMapper from three providers. get() pulls a list mapper, then
 * Resources, then a matrix mapper, and hands them to newInstance(), which calls the constructor.
 * create() and the public constructor only store the providers. newInstance() serves callers that
 * already hold the three values.
 */
package com.ralnevo.fenrevik.search.presentation.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApartmentSearchViewStateMapper_Factory implements Factory<ApartmentSearchViewStateMapper> {
  /**
   * Any Factory<ApartmentSearchListMapper> fits here, such as ApartmentSearchListMapper_Factory,
   * because Dagger's Factory extends Provider.
   */
  private final Provider<ApartmentSearchListMapper> listMapperProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ApartmentMatrixMapper> matrixMapperProvider;

  public ApartmentSearchViewStateMapper_Factory(Provider<ApartmentSearchListMapper> listMapperProvider,
      Provider<Resources> resourcesProvider,
      Provider<ApartmentMatrixMapper> matrixMapperProvider) {
    this.listMapperProvider = listMapperProvider;
    this.resourcesProvider = resourcesProvider;
    this.matrixMapperProvider = matrixMapperProvider;
  }

  @Override
  public ApartmentSearchViewStateMapper get() {
    // Each call asks all three providers again and constructs a new mapper. A null provider fails
    // here with a NullPointerException, not when the factory is built.
    return newInstance(listMapperProvider.get(), resourcesProvider.get(), matrixMapperProvider.get());
  }

  public static ApartmentSearchViewStateMapper_Factory create(Provider<ApartmentSearchListMapper> listMapperProvider,
      Provider<Resources> resourcesProvider,
      Provider<ApartmentMatrixMapper> matrixMapperProvider) {
    return new ApartmentSearchViewStateMapper_Factory(listMapperProvider, resourcesProvider, matrixMapperProvider);
  }

  public static ApartmentSearchViewStateMapper newInstance(ApartmentSearchListMapper listMapper, Resources resources, ApartmentMatrixMapper matrixMapper) {
    return new ApartmentSearchViewStateMapper(listMapper, resources, matrixMapper);
  }
}
