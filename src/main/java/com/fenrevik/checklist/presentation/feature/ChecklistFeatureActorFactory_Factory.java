/*
 * Builds ChecklistFeatureActorFactory objects from five providers. The constructor and create only
 * store the providers. Each get() call reads every provider once and passes the values to
 * newInstance, which calls the ChecklistFeatureActorFactory constructor in the same argument
 * order. The dealId and isShared values arrive through boxed Provider<Long> and Provider<Boolean>
 * but newInstance takes primitives, so they are unboxed on the way, and a null from either
 * provider throws NullPointerException before any constructor runs.
 */
package com.fenrevik.checklist.presentation.feature;

import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.fenrevik.checklist.data.repository.ChecklistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChecklistFeatureActorFactory_Factory
    implements Factory<ChecklistFeatureActorFactory> {
  private final Provider<LoadChecklistActor> loadChecklistActorProvider;

  private final Provider<ChecklistRepository> repositoryProvider;

  /**
   * The Long from this provider is unboxed into the long dealId parameter of newInstance.
   */
  private final Provider<Long> dealIdProvider;

  private final Provider<Boolean> isSharedProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ChecklistFeatureActorFactory_Factory(
      Provider<LoadChecklistActor> loadChecklistActorProvider,
      Provider<ChecklistRepository> repositoryProvider,
      Provider<Long> dealIdProvider,
      Provider<Boolean> isSharedProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.loadChecklistActorProvider = loadChecklistActorProvider;
    this.repositoryProvider = repositoryProvider;
    this.dealIdProvider = dealIdProvider;
    this.isSharedProvider = isSharedProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ChecklistFeatureActorFactory get() {
    // Java evaluates arguments left to right, so the providers are queried in this order. Nothing
    // is cached here: two get() calls give two distinct actor factories, each built from freshly
    // requested dependencies.
    return newInstance(
        loadChecklistActorProvider.get(),
        repositoryProvider.get(),
        dealIdProvider.get(),
        isSharedProvider.get(),
        errorHandlerProvider.get());
  }

  public static ChecklistFeatureActorFactory_Factory create(
      Provider<LoadChecklistActor> loadChecklistActorProvider,
      Provider<ChecklistRepository> repositoryProvider,
      Provider<Long> dealIdProvider,
      Provider<Boolean> isSharedProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ChecklistFeatureActorFactory_Factory(
        loadChecklistActorProvider,
        repositoryProvider,
        dealIdProvider,
        isSharedProvider,
        errorHandlerProvider);
  }

  /**
   * Takes plain values and touches no provider; dealId and isShared are primitives here and so
   * cannot be null.
   */
  public static ChecklistFeatureActorFactory newInstance(
      LoadChecklistActor loadChecklistActor,
      ChecklistRepository repository,
      long dealId,
      boolean isShared,
      ErrorHandler errorHandler) {
    return new ChecklistFeatureActorFactory(
        loadChecklistActor, repository, dealId, isShared, errorHandler);
  }
}
