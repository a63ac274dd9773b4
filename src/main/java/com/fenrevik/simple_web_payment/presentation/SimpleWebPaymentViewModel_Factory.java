/*
 * Builds SimpleWebPaymentViewModel from four strings: initUrl, successUrl, failUrl and title. Each
 * is read from its own provider on every get and passed in that order through newInstance to the
 * constructor.
 */
package com.fenrevik.simple_web_payment.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SimpleWebPaymentViewModel. The four String providers are told apart by their
 * qualifiers in the component, so their order here must match the constructor.
 */
public final class SimpleWebPaymentViewModel_Factory implements Factory<SimpleWebPaymentViewModel> {
  private final Provider<String> initUrlProvider;

  private final Provider<String> successUrlProvider;

  private final Provider<String> failUrlProvider;

  private final Provider<String> titleProvider;

  public SimpleWebPaymentViewModel_Factory(Provider<String> initUrlProvider,
      Provider<String> successUrlProvider, Provider<String> failUrlProvider,
      Provider<String> titleProvider) {
    this.initUrlProvider = initUrlProvider;
    this.successUrlProvider = successUrlProvider;
    this.failUrlProvider = failUrlProvider;
    this.titleProvider = titleProvider;
  }

  @Override
  public SimpleWebPaymentViewModel get() {
    // All four values are Strings, so swapped arguments would still compile; for example, passing
    // failUrlProvider second would give the view model the fail URL as its success URL.
    return newInstance(initUrlProvider.get(), successUrlProvider.get(), failUrlProvider.get(), titleProvider.get());
  }

  public static SimpleWebPaymentViewModel_Factory create(Provider<String> initUrlProvider,
      Provider<String> successUrlProvider, Provider<String> failUrlProvider,
      Provider<String> titleProvider) {
    return new SimpleWebPaymentViewModel_Factory(initUrlProvider, successUrlProvider, failUrlProvider, titleProvider);
  }

  /**
   * Takes the strings as given; no null or format checks run before the constructor.
   */
  public static SimpleWebPaymentViewModel newInstance(String initUrl, String successUrl,
      String failUrl, String title) {
    return new SimpleWebPaymentViewModel(initUrl, successUrl, failUrl, title);
  }
}
