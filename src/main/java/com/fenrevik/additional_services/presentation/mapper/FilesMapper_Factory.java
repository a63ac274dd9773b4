/*
 * Creates FilesMapper objects, each built around a FileMapper taken from the stored provider when
 * get() runs.
 */
package com.fenrevik.additional_services.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilesMapper_Factory implements Factory<FilesMapper> {
  private final Provider<FileMapper> fileMapperProvider;

  public FilesMapper_Factory(Provider<FileMapper> fileMapperProvider) {
    this.fileMapperProvider = fileMapperProvider;
  }

  @Override
  public FilesMapper get() {
    // Each call fetches a FileMapper again before building the wrapper.
    return newInstance(fileMapperProvider.get());
  }

  public static FilesMapper_Factory create(Provider<FileMapper> fileMapperProvider) {
    return new FilesMapper_Factory(fileMapperProvider);
  }

  public static FilesMapper newInstance(FileMapper fileMapper) {
    return new FilesMapper(fileMapper);
  }
}
