/*
 * Builds FlatInvoicesRouter objects around a SimpleWebPaymentNavigator taken from a provider. get
 * asks the provider for a navigator on every call and hands it to newInstance, which calls the
 * router constructor directly. create only wraps the given provider in a new factory.
 */
package com.ralnevo.fenrevik.flat.router;

import com.ralnevo.fenrevik.core.navigator.SimpleWebPaymentNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlatInvoicesRouter_Factory implements Factory<FlatInvoicesRouter> {
  private final Provider<SimpleWebPaymentNavigator> webPaymentNavigatorProvider;

  public FlatInvoicesRouter_Factory(Provider<SimpleWebPaymentNavigator> webPaymentNavigatorProvider) {
    this.webPaymentNavigatorProvider = webPaymentNavigatorProvider;
  }

  @Override
  public FlatInvoicesRouter get() {
    return newInstance(webPaymentNavigatorProvider.get());
  }

  public static FlatInvoicesRouter_Factory create(
      Provider<SimpleWebPaymentNavigator> webPaymentNavigatorProvider) {
    return new FlatInvoicesRouter_Factory(webPaymentNavigatorProvider);
  }

  public static FlatInvoicesRouter newInstance(SimpleWebPaymentNavigator webPaymentNavigator) {
    return new FlatInvoicesRouter(webPaymentNavigator);
  }
}
