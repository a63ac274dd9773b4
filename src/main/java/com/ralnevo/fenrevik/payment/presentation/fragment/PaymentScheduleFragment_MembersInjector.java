/*
 * Fills the dependency fields of an already constructed PaymentScheduleFragment from four
 * providers that are kept since construction. injectMembers resolves every provider once per call
 * and writes the results in a fixed order: tracker, router, settings, then viewModelFactory. The
 * public static inject methods can also set one field on its own, for callers that already hold
 * the value. Only the tracker goes through SimpleFragment_MembersInjector.
 */
package com.ralnevo.fenrevik.payment.presentation.fragment;

import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.payment.presentation.viewmodel.PaymentScheduleViewModel;
import com.ralnevo.fenrevik.payment.router.PaymentRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the analytics tracker and the router, settings and viewModelFactory fields on an existing
 * PaymentScheduleFragment. Each injectMembers call asks every provider again.
 */
public final class PaymentScheduleFragment_MembersInjector implements MembersInjector<PaymentScheduleFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<PaymentRouter> routerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ViewModelFactory<PaymentScheduleViewModel>> viewModelFactoryProvider;

  /**
   * Keeps the providers unresolved; no get() call happens until injectMembers.
   */
  public PaymentScheduleFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PaymentRouter> routerProvider,
      Provider<Settings> settingsProvider,
      Provider<ViewModelFactory<PaymentScheduleViewModel>> viewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.settingsProvider = settingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Builds a new injector on each call; no instance is shared or cached.
   */
  public static MembersInjector<PaymentScheduleFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PaymentRouter> routerProvider,
      Provider<Settings> settingsProvider,
      Provider<ViewModelFactory<PaymentScheduleViewModel>> viewModelFactoryProvider) {
    return new PaymentScheduleFragment_MembersInjector(analyticsTrackerProvider, routerProvider, settingsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentScheduleFragment instance) {
    // Writing the tracker through the shared helper and before the local fields gives a fixed
    // order. If a later provider throws, the fields already written stay set and the remaining
    // ones keep their old values. A repeated call on the same fragment asks all four providers
    // again.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field writes, so the injected fields must stay non-private and visible to this package.
   */
  public static void injectRouter(PaymentScheduleFragment instance, PaymentRouter router) {
    instance.router = router;
  }

  /**
   * Stores settings as given, with no null check, replacing any earlier value.
   */
  public static void injectSettings(PaymentScheduleFragment instance, Settings settings) {
    instance.settings = settings;
  }

  /**
   * Stores only the factory reference; the view model itself is not created here.
   */
  public static void injectViewModelFactory(PaymentScheduleFragment instance, ViewModelFactory<PaymentScheduleViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
