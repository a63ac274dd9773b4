/*
 * Fills a PaymentVariablesFragment's injected fields from three Dagger providers. Unlike
 * PaymentVariableInfoFragment_MembersInjector, the constructor, create and injectMembers here take
 * the view-model factory before the router. Each injectMembers call resolves every provider once:
 * the tracker via SimpleFragment_MembersInjector, then the PaymentVariablesViewModel factory, then
 * the flat-registration router.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.payment.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.flatregistration.presentation.payment.viewmodel.PaymentVariablesViewModel;
import com.ralnevo.fenrevik.flatregistration.router.FlatRegistrationRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentVariablesFragment_MembersInjector implements MembersInjector<PaymentVariablesFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ViewModelFactory<PaymentVariablesViewModel>> viewModelFactoryProvider;

  private final Provider<FlatRegistrationRouter> routerProvider;

  /**
   * Providers are stored unresolved, and nothing is fetched until injectMembers.
   */
  public PaymentVariablesFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ViewModelFactory<PaymentVariablesViewModel>> viewModelFactoryProvider, Provider<FlatRegistrationRouter> routerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Argument order is tracker, factory, router; swapping the last two would not compile because
   * their types differ.
   */
  public static MembersInjector<PaymentVariablesFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ViewModelFactory<PaymentVariablesViewModel>> viewModelFactoryProvider, Provider<FlatRegistrationRouter> routerProvider) {
    return new PaymentVariablesFragment_MembersInjector(analyticsTrackerProvider, viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(PaymentVariablesFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The router is assigned last, so a failing factory provider leaves it unset.
    injectRouter(instance, routerProvider.get());
  }

  /**
   * A direct, unchecked field write that can be called without any provider.
   */
  public static void injectViewModelFactory(PaymentVariablesFragment instance, ViewModelFactory<PaymentVariablesViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(PaymentVariablesFragment instance, FlatRegistrationRouter router) {
    instance.router = router;
  }
}
