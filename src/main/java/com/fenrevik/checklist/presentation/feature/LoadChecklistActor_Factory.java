/*
 * Builds LoadChecklistActor objects from a checklist repository, a deals repository, a deal id, a
 * shared flag and an error handler, each held as a provider. The constructor and create only keep
 * the providers. The values are fetched only inside get(), which reads each provider once and
 * hands the results to newInstance in constructor order. Because newInstance takes long and
 * boolean, the boxed values from dealIdProvider and isSharedProvider are unboxed, and a null from
 * either one fails with NullPointerException.
 */
package com.fenrevik.checklist.presentation.feature;

import com.ralnevo.fenrevik.basedeals.deal.DealsRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.fenrevik.checklist.data.repository.ChecklistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadChecklistActor_Factory implements Factory<LoadChecklistActor> {
  private final Provider<ChecklistRepository> repositoryProvider;

  private final Provider<DealsRepository> dealsRepositoryProvider;

  /**
   * Its Long result becomes the primitive dealId argument of newInstance through unboxing.
   */
  private final Provider<Long> dealIdProvider;

  private final Provider<Boolean> isSharedProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public LoadChecklistActor_Factory(
      Provider<ChecklistRepository> repositoryProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<Long> dealIdProvider,
      Provider<Boolean> isSharedProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dealsRepositoryProvider = dealsRepositoryProvider;
    this.dealIdProvider = dealIdProvider;
    this.isSharedProvider = isSharedProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LoadChecklistActor get() {
    // Arguments are evaluated left to right, so repositoryProvider is asked first and
    // errorHandlerProvider last. Every call constructs a separate LoadChecklistActor; any sharing
    // of the repositories depends on what the providers themselves return.
    return newInstance(
        repositoryProvider.get(),
        dealsRepositoryProvider.get(),
        dealIdProvider.get(),
        isSharedProvider.get(),
        errorHandlerProvider.get());
  }

  public static LoadChecklistActor_Factory create(
      Provider<ChecklistRepository> repositoryProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<Long> dealIdProvider,
      Provider<Boolean> isSharedProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new LoadChecklistActor_Factory(
        repositoryProvider,
        dealsRepositoryProvider,
        dealIdProvider,
        isSharedProvider,
        errorHandlerProvider);
  }

  /**
   * Builds an actor from values already in hand, with no provider involved; the primitive dealId
   * and isShared parameters rule out null here.
   */
  public static LoadChecklistActor newInstance(
      ChecklistRepository repository,
      DealsRepository dealsRepository,
      long dealId,
      boolean isShared,
      ErrorHandler errorHandler) {
    return new LoadChecklistActor(
        repository, dealsRepository, dealId, isShared, errorHandler);
  }
}
