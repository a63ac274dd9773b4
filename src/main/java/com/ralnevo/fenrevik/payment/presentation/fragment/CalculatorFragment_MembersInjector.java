package com.ralnevo.fenrevik.payment.presentation.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.payment.router.PaymentRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the analytics tracker and the router fields on an existing CalculatorFragment. Each
 * injectMembers call asks every provider again.
 */
public final class CalculatorFragment_MembersInjector implements MembersInjector<CalculatorFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<PaymentRouter> routerProvider;

  public CalculatorFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PaymentRouter> routerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CalculatorFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PaymentRouter> routerProvider) {
    return new CalculatorFragment_MembersInjector(analyticsTrackerProvider, routerProvider);
  }

  @Override
  public void injectMembers(CalculatorFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Plain field writes, so the injected fields must stay non-private and visible to this package.
   */
  public static void injectRouter(CalculatorFragment instance, PaymentRouter router) {
    instance.router = router;
  }
}
