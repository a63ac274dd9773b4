/*
 * Builds FlatRouter objects from four navigator providers: payment, news, additional service and
 * simple web payment. The factory stores the providers as given. get calls each provider's get in
 * that order and passes the four results to newInstance, which hands them to the FlatRouter
 * constructor in the same order. Whether routers share navigators depends on the providers passed
 * to create or to the constructor.
 */
package com.ralnevo.fenrevik.flat.router;

import com.ralnevo.fenrevik.core.navigator.AdditionalServiceNavigator;
import com.ralnevo.fenrevik.core.navigator.NewsNavigator;
import com.ralnevo.fenrevik.core.navigator.PaymentNavigator;
import com.ralnevo.fenrevik.core.navigator.SimpleWebPaymentNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlatRouter_Factory implements Factory<FlatRouter> {
  private final Provider<PaymentNavigator> paymentNavigatorProvider;

  private final Provider<NewsNavigator> newsNavigatorProvider;

  private final Provider<AdditionalServiceNavigator> additionalServiceNavigatorProvider;

  private final Provider<SimpleWebPaymentNavigator> webPaymentNavigatorProvider;

  public FlatRouter_Factory(Provider<PaymentNavigator> paymentNavigatorProvider,
      Provider<NewsNavigator> newsNavigatorProvider,
      Provider<AdditionalServiceNavigator> additionalServiceNavigatorProvider,
      Provider<SimpleWebPaymentNavigator> webPaymentNavigatorProvider) {
    this.paymentNavigatorProvider = paymentNavigatorProvider;
    this.newsNavigatorProvider = newsNavigatorProvider;
    this.additionalServiceNavigatorProvider = additionalServiceNavigatorProvider;
    this.webPaymentNavigatorProvider = webPaymentNavigatorProvider;
  }

  @Override
  public FlatRouter get() {
    // All four providers are read afresh on each call, so a provider that builds new objects gives
    // each router its own navigator.
    return newInstance(paymentNavigatorProvider.get(), newsNavigatorProvider.get(), additionalServiceNavigatorProvider.get(), webPaymentNavigatorProvider.get());
  }

  /**
   * Each call wraps the given providers in a new factory, because the providers differ from caller
   * to caller.
   */
  public static FlatRouter_Factory create(Provider<PaymentNavigator> paymentNavigatorProvider,
      Provider<NewsNavigator> newsNavigatorProvider,
      Provider<AdditionalServiceNavigator> additionalServiceNavigatorProvider,
      Provider<SimpleWebPaymentNavigator> webPaymentNavigatorProvider) {
    return new FlatRouter_Factory(paymentNavigatorProvider, newsNavigatorProvider, additionalServiceNavigatorProvider, webPaymentNavigatorProvider);
  }

  /**
   * Can be called directly, skipping the providers, when all four navigators are already at hand.
   */
  public static FlatRouter newInstance(PaymentNavigator paymentNavigator, NewsNavigator newsNavigator,
      AdditionalServiceNavigator additionalServiceNavigator,
      SimpleWebPaymentNavigator webPaymentNavigator) {
    return new FlatRouter(paymentNavigator, newsNavigator, additionalServiceNavigator, webPaymentNavigator);
  }
}
