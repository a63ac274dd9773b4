/*
 * Supplies LoyaltyProgramPromotionViewModel instances built from the repository, a promotion id, a
 * partner id, a category name, an ErrorHandler and the promotion content mapper. create stores six
 * providers in final fields. Each get resolves them once per call and forwards the values to
 * newInstance. Here the ErrorHandler comes before the mapper, the reverse of the partner view
 * model factory, so parameter order cannot be copied between the two.
 */
package com.fenrevik.loyalty_program.presentation.viewmodel;

import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.fenrevik.loyalty_program.data.repository.LoyaltyProgramRepository;
import com.fenrevik.loyalty_program.presentation.mapper.LoyaltyProgramPromotionContentMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyProgramPromotionViewModel_Factory implements Factory<LoyaltyProgramPromotionViewModel> {
  private final Provider<LoyaltyProgramRepository> repositoryProvider;

  // Three inputs share Provider<String>: promotion id, partner id, then category name. The types
  // alone will not catch a reordering, so a change to one signature here must be mirrored in the
  // constructor, create, get and newInstance.
  private final Provider<String> promotionIdProvider;

  private final Provider<String> partnerIdProvider;

  private final Provider<String> categoryNameProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<LoyaltyProgramPromotionContentMapper> contentMapperProvider;

  public LoyaltyProgramPromotionViewModel_Factory(
      Provider<LoyaltyProgramRepository> repositoryProvider,
      Provider<String> promotionIdProvider, Provider<String> partnerIdProvider,
      Provider<String> categoryNameProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<LoyaltyProgramPromotionContentMapper> contentMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.promotionIdProvider = promotionIdProvider;
    this.partnerIdProvider = partnerIdProvider;
    this.categoryNameProvider = categoryNameProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.contentMapperProvider = contentMapperProvider;
  }

  @Override
  public LoyaltyProgramPromotionViewModel get() {
    // Arguments are evaluated left to right. For example, with promotion id "p1", partner id "x2"
    // and category "food", the view model receives them as its second, third and fourth arguments.
    return newInstance(repositoryProvider.get(), promotionIdProvider.get(), partnerIdProvider.get(), categoryNameProvider.get(), errorHandlerProvider.get(), contentMapperProvider.get());
  }

  public static LoyaltyProgramPromotionViewModel_Factory create(
      Provider<LoyaltyProgramRepository> repositoryProvider,
      Provider<String> promotionIdProvider, Provider<String> partnerIdProvider,
      Provider<String> categoryNameProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<LoyaltyProgramPromotionContentMapper> contentMapperProvider) {
    return new LoyaltyProgramPromotionViewModel_Factory(repositoryProvider, promotionIdProvider, partnerIdProvider, categoryNameProvider, errorHandlerProvider, contentMapperProvider);
  }

  // This is the direct construction path that skips the providers; callers must pass the two ids
  // in promotion-then-partner order, followed by the category name.
  public static LoyaltyProgramPromotionViewModel newInstance(
      LoyaltyProgramRepository repository, String promotionId, String partnerId,
      String categoryName, ErrorHandler errorHandler,
      LoyaltyProgramPromotionContentMapper contentMapper) {
    return new LoyaltyProgramPromotionViewModel(repository, promotionId, partnerId, categoryName, errorHandler, contentMapper);
  }
}
