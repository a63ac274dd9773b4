/*
 * Builds a ComparisonFeature from a comparison repository, an error handler and an accumulator.
 * The factory keeps only providers. get() resolves all three on each call and forwards them to
 * newInstance, which constructs a new feature every time. create() and the public constructor make
 * equal factories.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search;

import com.ralnevo.fenrevik.basedeals.comparision.ComparisonRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComparisonFeature_Factory implements Factory<ComparisonFeature> {
  private final Provider<ComparisonRepository> repositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ComparisonAccumulator> accumulatorProvider;

  /**
   * Only stores the providers; none is called until get() runs.
   */
  public ComparisonFeature_Factory(Provider<ComparisonRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ComparisonAccumulator> accumulatorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.accumulatorProvider = accumulatorProvider;
  }

  @Override
  public ComparisonFeature get() {
    // The providers are asked in order: repository, error handler, then accumulator. If one
    // throws, the later ones are not asked and no feature is built. The order must match the
    // ComparisonFeature constructor.
    return newInstance(repositoryProvider.get(), errorHandlerProvider.get(), accumulatorProvider.get());
  }

  public static ComparisonFeature_Factory create(Provider<ComparisonRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ComparisonAccumulator> accumulatorProvider) {
    return new ComparisonFeature_Factory(repositoryProvider, errorHandlerProvider, accumulatorProvider);
  }

  public static ComparisonFeature newInstance(ComparisonRepository repository, ErrorHandler errorHandler, ComparisonAccumulator accumulator) {
    return new ComparisonFeature(repository, errorHandler, accumulator);
  }
}
