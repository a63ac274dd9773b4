/*
 * Creates ResidentialDetailsRouter objects for Dagger from three navigator providers: news,
 * payment and search. Each get call asks every provider once and hands the results to newInstance,
 * which calls the router constructor directly. Nothing is cached, so each call gives a new router.
 */
package com.ralnevo.fenrevik.pagecomplex.router;

import com.ralnevo.fenrevik.core.navigator.NewsNavigator;
import com.ralnevo.fenrevik.core.navigator.PaymentNavigator;
import com.ralnevo.fenrevik.core.navigator.SearchNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResidentialDetailsRouter_Factory implements Factory<ResidentialDetailsRouter> {
  private final Provider<NewsNavigator> newsNavigatorProvider;

  private final Provider<PaymentNavigator> paymentNavigatorProvider;

  private final Provider<SearchNavigator> searchNavigatorProvider;

  public ResidentialDetailsRouter_Factory(Provider<NewsNavigator> newsNavigatorProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider,
      Provider<SearchNavigator> searchNavigatorProvider) {
    this.newsNavigatorProvider = newsNavigatorProvider;
    this.paymentNavigatorProvider = paymentNavigatorProvider;
    this.searchNavigatorProvider = searchNavigatorProvider;
  }

  @Override
  public ResidentialDetailsRouter get() {
    // Java evaluates arguments left to right, so the news, payment and search navigators are
    // obtained in that order. Reordering the provider calls changes when each dependency is
    // created. The three parameter types differ, so swapping arguments would not compile.
    return newInstance(newsNavigatorProvider.get(), paymentNavigatorProvider.get(), searchNavigatorProvider.get());
  }

  public static ResidentialDetailsRouter_Factory create(Provider<NewsNavigator> newsNavigatorProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider,
      Provider<SearchNavigator> searchNavigatorProvider) {
    return new ResidentialDetailsRouter_Factory(newsNavigatorProvider, paymentNavigatorProvider, searchNavigatorProvider);
  }

  public static ResidentialDetailsRouter newInstance(NewsNavigator newsNavigator,
      PaymentNavigator paymentNavigator, SearchNavigator searchNavigator) {
    return new ResidentialDetailsRouter(newsNavigator, paymentNavigator, searchNavigator);
  }
}
