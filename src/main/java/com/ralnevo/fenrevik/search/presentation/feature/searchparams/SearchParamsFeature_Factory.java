/*
 * Builds SearchParamsFeature objects for Dagger from a single UserSearchParamsAccumulator
 * provider; each get call reads the provider and passes its value through newInstance to the
 * constructor.
 */
package com.ralnevo.fenrevik.search.presentation.feature.searchparams;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchParamsFeature_Factory implements Factory<SearchParamsFeature> {
  /**
   * The only dependency: unlike the other features here, this one is given no repository and no
   * error handler.
   */
  private final Provider<UserSearchParamsAccumulator> accumulatorProvider;

  public SearchParamsFeature_Factory(Provider<UserSearchParamsAccumulator> accumulatorProvider) {
    this.accumulatorProvider = accumulatorProvider;
  }

  @Override
  public SearchParamsFeature get() {
    return newInstance(accumulatorProvider.get());
  }

  public static SearchParamsFeature_Factory create(Provider<UserSearchParamsAccumulator> accumulatorProvider) {
    return new SearchParamsFeature_Factory(accumulatorProvider);
  }

  public static SearchParamsFeature newInstance(UserSearchParamsAccumulator accumulator) {
    return new SearchParamsFeature(accumulator);
  }
}
