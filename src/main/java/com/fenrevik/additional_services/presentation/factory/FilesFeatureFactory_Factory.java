/*
 * Supplies FilesFeatureFactory objects, which need four inputs: a FilesMapper, an Android Context,
 * an AdditionalServicesRepository and an ErrorHandler. The constructor and create() only store the
 * four providers. On each call, get() resolves all four in that order and builds a new
 * FilesFeatureFactory, so nothing is kept between calls.
 */
package com.fenrevik.additional_services.presentation.factory;

import android.content.Context;

import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.fenrevik.additional_services.presentation.mapper.FilesMapper;
import com.fenrevik.baseadditinalservices.data.AdditionalServicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilesFeatureFactory_Factory implements Factory<FilesFeatureFactory> {
  private final Provider<FilesMapper> filesMapperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AdditionalServicesRepository> repositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public FilesFeatureFactory_Factory(Provider<FilesMapper> filesMapperProvider,
      Provider<Context> contextProvider, Provider<AdditionalServicesRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.filesMapperProvider = filesMapperProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FilesFeatureFactory get() {
    // Each provider is asked once per get(); if any of them throws, no FilesFeatureFactory is
    // made.
    return newInstance(filesMapperProvider.get(), contextProvider.get(), repositoryProvider.get(), errorHandlerProvider.get());
  }

  public static FilesFeatureFactory_Factory create(
      Provider<FilesMapper> filesMapperProvider, Provider<Context> contextProvider,
      Provider<AdditionalServicesRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new FilesFeatureFactory_Factory(filesMapperProvider, contextProvider, repositoryProvider, errorHandlerProvider);
  }

  /**
   * Arguments are matched by position and type, so a caller that already holds the four instances
   * can build one without providers.
   */
  public static FilesFeatureFactory newInstance(FilesMapper filesMapper, Context context,
      AdditionalServicesRepository repository, ErrorHandler errorHandler) {
    return new FilesFeatureFactory(filesMapper, context, repository, errorHandler);
  }
}
