/*
 * Assembles PaymentTypeViewModel for Dagger from a DealsRepository, a deal id, an ErrorHandler,
 * Settings and Resources. get resolves the five providers in that order on every call and passes
 * them to the constructor through newInstance. The deal id is a boxed Long that is unboxed to long
 * on the way in.
 */
package com.ralnevo.fenrevik.payment.presentation.viewmodel;

import android.content.res.Resources;

import com.ralnevo.fenrevik.basedeals.deal.DealsRepository;
import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentTypeViewModel_Factory implements Factory<PaymentTypeViewModel> {
  private final Provider<DealsRepository> repositoryProvider;

  /**
   * This provider must not yield null, because newInstance takes a primitive long and a null Long
   * throws NullPointerException on unboxing.
   */
  private final Provider<Long> dealIdProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Resources> resourcesProvider;

  public PaymentTypeViewModel_Factory(Provider<DealsRepository> repositoryProvider,
      Provider<Long> dealIdProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Settings> settingsProvider, Provider<Resources> resourcesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dealIdProvider = dealIdProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.settingsProvider = settingsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PaymentTypeViewModel get() {
    // The id sits second to match the constructor. Moving it would not compile, since long matches
    // none of the other parameter types.
    return newInstance(repositoryProvider.get(), dealIdProvider.get(), errorHandlerProvider.get(), settingsProvider.get(), resourcesProvider.get());
  }

  public static PaymentTypeViewModel_Factory create(Provider<DealsRepository> repositoryProvider,
      Provider<Long> dealIdProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Settings> settingsProvider, Provider<Resources> resourcesProvider) {
    return new PaymentTypeViewModel_Factory(repositoryProvider, dealIdProvider, errorHandlerProvider, settingsProvider, resourcesProvider);
  }

  /**
   * Lets a caller pass an id such as 7 directly as a primitive, with no provider.
   */
  public static PaymentTypeViewModel newInstance(DealsRepository repository, long dealId,
      ErrorHandler errorHandler, Settings settings, Resources resources) {
    return new PaymentTypeViewModel(repository, dealId, errorHandler, settings, resources);
  }
}
