/*
 * Fills a PaymentVariableInfoFragment's injected fields from three Dagger providers held since
 * construction. injectMembers gets one value from each provider per call and assigns them in
 * order: the analytics tracker via the shared SimpleFragment_MembersInjector helper, then the
 * flat-registration router, then the PaymentVariableInfoViewModel factory. The static setters
 * write the fragment's fields directly, so those fields must be visible within this package.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.payment.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.flatregistration.presentation.payment.viewmodel.PaymentVariableInfoViewModel;
import com.ralnevo.fenrevik.flatregistration.router.FlatRegistrationRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentVariableInfoFragment_MembersInjector implements MembersInjector<PaymentVariableInfoFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<FlatRegistrationRouter> routerProvider;

  private final Provider<ViewModelFactory<PaymentVariableInfoViewModel>> viewModelFactoryProvider;

  public PaymentVariableInfoFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<FlatRegistrationRouter> routerProvider, Provider<ViewModelFactory<PaymentVariableInfoViewModel>> viewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentVariableInfoFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<FlatRegistrationRouter> routerProvider, Provider<ViewModelFactory<PaymentVariableInfoViewModel>> viewModelFactoryProvider) {
    return new PaymentVariableInfoFragment_MembersInjector(analyticsTrackerProvider, routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentVariableInfoFragment instance) {
    // A get that throws stops the sequence, so if the tracker fails first, the router and factory
    // fields stay as they were.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Stores the router reference unchecked, and can be used without a provider.
   */
  public static void injectRouter(PaymentVariableInfoFragment instance, FlatRegistrationRouter router) {
    instance.router = router;
  }

  /**
   * Same direct write for the view-model factory; a null argument is stored as is.
   */
  public static void injectViewModelFactory(PaymentVariableInfoFragment instance, ViewModelFactory<PaymentVariableInfoViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
