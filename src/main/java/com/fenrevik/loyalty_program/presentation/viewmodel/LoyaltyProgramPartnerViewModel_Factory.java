/*
 * Provides LoyaltyProgramPartnerViewModel instances built from the repository, a partner id, a
 * category name, the partner content mapper and an ErrorHandler. create stores the five providers
 * in final fields. Each get resolves every provider once and forwards the values in order to
 * newInstance, which calls the constructor. The mapper dependency is the type that
 * LoyaltyProgramPartnerContentMapper_Factory builds.
 */
package com.fenrevik.loyalty_program.presentation.viewmodel;

import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.fenrevik.loyalty_program.data.repository.LoyaltyProgramRepository;
import com.fenrevik.loyalty_program.presentation.mapper.LoyaltyProgramPartnerContentMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyProgramPartnerViewModel_Factory implements Factory<LoyaltyProgramPartnerViewModel> {
  private final Provider<LoyaltyProgramRepository> repositoryProvider;

  /**
   * idProvider and categoryNameProvider share the type Provider<String>, so the compiler cannot
   * catch them being swapped. The id must come first in the constructor, create, get and
   * newInstance alike.
   */
  private final Provider<String> idProvider;

  private final Provider<String> categoryNameProvider;

  private final Provider<LoyaltyProgramPartnerContentMapper> contentMapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public LoyaltyProgramPartnerViewModel_Factory(Provider<LoyaltyProgramRepository> repositoryProvider,
      Provider<String> idProvider, Provider<String> categoryNameProvider,
      Provider<LoyaltyProgramPartnerContentMapper> contentMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.idProvider = idProvider;
    this.categoryNameProvider = categoryNameProvider;
    this.contentMapperProvider = contentMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LoyaltyProgramPartnerViewModel get() {
    // The five get calls run left to right, matching the order of newInstance's parameters.
    return newInstance(repositoryProvider.get(), idProvider.get(), categoryNameProvider.get(), contentMapperProvider.get(), errorHandlerProvider.get());
  }

  public static LoyaltyProgramPartnerViewModel_Factory create(
      Provider<LoyaltyProgramRepository> repositoryProvider, Provider<String> idProvider,
      Provider<String> categoryNameProvider,
      Provider<LoyaltyProgramPartnerContentMapper> contentMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new LoyaltyProgramPartnerViewModel_Factory(repositoryProvider, idProvider, categoryNameProvider, contentMapperProvider, errorHandlerProvider);
  }

  /**
   * Bypasses the providers entirely; the two String arguments are positional, so an id and a
   * category name passed in reverse order would still compile.
   */
  public static LoyaltyProgramPartnerViewModel newInstance(LoyaltyProgramRepository repository,
      String id, String categoryName, LoyaltyProgramPartnerContentMapper contentMapper,
      ErrorHandler errorHandler) {
    return new LoyaltyProgramPartnerViewModel(repository, id, categoryName, contentMapper, errorHandler);
  }
}
