/*
 * Builds ResidentialComplexesRouter objects for Dagger from a SearchNavigator taken from a
 * provider. Each get call asks the provider again and passes the result to newInstance, so every
 * router is a new object and nothing is cached here.
 */
package com.ralnevo.fenrevik.pagecomplex.router;

import com.ralnevo.fenrevik.core.navigator.SearchNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResidentialComplexesRouter_Factory implements Factory<ResidentialComplexesRouter> {
  private final Provider<SearchNavigator> searchNavigatorProvider;

  public ResidentialComplexesRouter_Factory(Provider<SearchNavigator> searchNavigatorProvider) {
    this.searchNavigatorProvider = searchNavigatorProvider;
  }

  @Override
  public ResidentialComplexesRouter get() {
    // Whether routers share one navigator depends only on the provider passed in, not on this
    // factory.
    return newInstance(searchNavigatorProvider.get());
  }

  public static ResidentialComplexesRouter_Factory create(
      Provider<SearchNavigator> searchNavigatorProvider) {
    return new ResidentialComplexesRouter_Factory(searchNavigatorProvider);
  }

  public static ResidentialComplexesRouter newInstance(SearchNavigator searchNavigator) {
    return new ResidentialComplexesRouter(searchNavigator);
  }
}
