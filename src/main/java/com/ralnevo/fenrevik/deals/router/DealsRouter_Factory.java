/*
 * Supplies DealsRouter instances wired to a service company navigator and a payment navigator. The
 * constructor and create only store the two providers, so neither navigator is requested until get
 * builds a router. Each get reads both providers and passes them to newInstance.
 */
package com.ralnevo.fenrevik.deals.router;

import com.ralnevo.fenrevik.core.navigator.PaymentNavigator;
import com.ralnevo.fenrevik.core.navigator.ServiceCompanyNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealsRouter_Factory implements Factory<DealsRouter> {
  private final Provider<ServiceCompanyNavigator> serviceCompanyNavigatorProvider;

  private final Provider<PaymentNavigator> paymentNavigatorProvider;

  public DealsRouter_Factory(Provider<ServiceCompanyNavigator> serviceCompanyNavigatorProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider) {
    this.serviceCompanyNavigatorProvider = serviceCompanyNavigatorProvider;
    this.paymentNavigatorProvider = paymentNavigatorProvider;
  }

  @Override
  public DealsRouter get() {
    // The service company navigator is fetched before the payment navigator, matching the
    // constructor's parameter order.
    return newInstance(serviceCompanyNavigatorProvider.get(), paymentNavigatorProvider.get());
  }

  public static DealsRouter_Factory create(
      Provider<ServiceCompanyNavigator> serviceCompanyNavigatorProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider) {
    return new DealsRouter_Factory(serviceCompanyNavigatorProvider, paymentNavigatorProvider);
  }

  public static DealsRouter newInstance(ServiceCompanyNavigator serviceCompanyNavigator,
      PaymentNavigator paymentNavigator) {
    return new DealsRouter(serviceCompanyNavigator, paymentNavigator);
  }
}
