/*
 * Builds MainPageRouter instances for Dagger from five navigator providers: residential complexes,
 * news, flats, additional services and deals. A factory is made with create, which only stores the
 * providers. get then resolves all five and passes them to newInstance, which calls the router
 * constructor. Code that already holds the navigators can call newInstance directly and skip the
 * providers.
 */
package com.ralnevo.fenrevik.pagemain.router;

import com.ralnevo.fenrevik.core.navigator.AdditionalServiceNavigator;
import com.ralnevo.fenrevik.core.navigator.DealsNavigator;
import com.ralnevo.fenrevik.core.navigator.FlatNavigator;
import com.ralnevo.fenrevik.core.navigator.NewsNavigator;
import com.ralnevo.fenrevik.core.navigator.ResidentialComplexesNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPageRouter_Factory implements Factory<MainPageRouter> {
  /**
   * Set once in the constructor and read only by get. The five fields follow the router
   * constructor's parameter order.
   */
  private final Provider<ResidentialComplexesNavigator> residentialComplexesNavigatorProvider;

  private final Provider<NewsNavigator> newsNavigatorProvider;

  private final Provider<FlatNavigator> flatNavigatorProvider;

  private final Provider<AdditionalServiceNavigator> additionalServiceNavigatorProvider;

  private final Provider<DealsNavigator> dealsNavigatorProvider;

  public MainPageRouter_Factory(
      Provider<ResidentialComplexesNavigator> residentialComplexesNavigatorProvider,
      Provider<NewsNavigator> newsNavigatorProvider,
      Provider<FlatNavigator> flatNavigatorProvider,
      Provider<AdditionalServiceNavigator> additionalServiceNavigatorProvider,
      Provider<DealsNavigator> dealsNavigatorProvider) {
    this.residentialComplexesNavigatorProvider = residentialComplexesNavigatorProvider;
    this.newsNavigatorProvider = newsNavigatorProvider;
    this.flatNavigatorProvider = flatNavigatorProvider;
    this.additionalServiceNavigatorProvider = additionalServiceNavigatorProvider;
    this.dealsNavigatorProvider = dealsNavigatorProvider;
  }

  /**
   * Calls get on all five providers, in constructor parameter order, on every invocation. Each
   * call therefore constructs a new MainPageRouter, even when the providers hand back the same
   * navigators.
   */
  @Override
  public MainPageRouter get() {
    return newInstance(residentialComplexesNavigatorProvider.get(), newsNavigatorProvider.get(), flatNavigatorProvider.get(), additionalServiceNavigatorProvider.get(), dealsNavigatorProvider.get());
  }

  /**
   * Resolves nothing here; each provider is first asked for its value when get runs.
   */
  public static MainPageRouter_Factory create(
      Provider<ResidentialComplexesNavigator> residentialComplexesNavigatorProvider,
      Provider<NewsNavigator> newsNavigatorProvider,
      Provider<FlatNavigator> flatNavigatorProvider,
      Provider<AdditionalServiceNavigator> additionalServiceNavigatorProvider,
      Provider<DealsNavigator> dealsNavigatorProvider) {
    return new MainPageRouter_Factory(residentialComplexesNavigatorProvider, newsNavigatorProvider, flatNavigatorProvider, additionalServiceNavigatorProvider, dealsNavigatorProvider);
  }

  public static MainPageRouter newInstance(
      ResidentialComplexesNavigator residentialComplexesNavigator, NewsNavigator newsNavigator,
      FlatNavigator flatNavigator, AdditionalServiceNavigator additionalServiceNavigator,
      DealsNavigator dealsNavigator) {
    return new MainPageRouter(residentialComplexesNavigator, newsNavigator, flatNavigator, additionalServiceNavigator, dealsNavigator);
  }
}
