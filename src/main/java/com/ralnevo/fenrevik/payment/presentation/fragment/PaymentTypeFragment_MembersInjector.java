/*
 * Fills the dependency fields of an already constructed PaymentTypeFragment from three providers
 * that are stored at construction. injectMembers asks each provider once per call and writes the
 * tracker, then the router, then viewModelFactory. The tracker goes through
 * SimpleFragment_MembersInjector, and the public static methods here can set the router or the
 * factory on their own.
 */
package com.ralnevo.fenrevik.payment.presentation.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.payment.presentation.viewmodel.PaymentTypeViewModel;
import com.ralnevo.fenrevik.payment.router.PaymentRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the analytics tracker and the router and viewModelFactory fields on an existing
 * PaymentTypeFragment. Each injectMembers call asks every provider again.
 */
public final class PaymentTypeFragment_MembersInjector implements MembersInjector<PaymentTypeFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<PaymentRouter> routerProvider;

  private final Provider<ViewModelFactory<PaymentTypeViewModel>> viewModelFactoryProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs.
   */
  public PaymentTypeFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PaymentRouter> routerProvider,
      Provider<ViewModelFactory<PaymentTypeViewModel>> viewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns a new injector on every call; nothing is cached.
   */
  public static MembersInjector<PaymentTypeFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PaymentRouter> routerProvider,
      Provider<ViewModelFactory<PaymentTypeViewModel>> viewModelFactoryProvider) {
    return new PaymentTypeFragment_MembersInjector(analyticsTrackerProvider, routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentTypeFragment instance) {
    // The tracker goes first through the shared helper. If the router or factory provider throws,
    // the fields already written stay set and the rest keep their previous values.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field writes, so the injected fields must stay non-private and visible to this package.
   */
  public static void injectRouter(PaymentTypeFragment instance, PaymentRouter router) {
    instance.router = router;
  }

  /**
   * Stores only the factory reference, with no null check; no view model is built here.
   */
  public static void injectViewModelFactory(PaymentTypeFragment instance, ViewModelFactory<PaymentTypeViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
