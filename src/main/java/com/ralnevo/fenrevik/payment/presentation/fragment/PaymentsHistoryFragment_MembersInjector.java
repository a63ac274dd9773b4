/*
 * Fills the dependency fields of an already constructed PaymentsHistoryFragment from four
 * providers that are kept since construction. injectMembers resolves each provider once per call
 * and writes the tracker, settings, router and viewModelFactory in that order. The tracker goes
 * through SimpleFragment_MembersInjector, and the other three fields are set by the public static
 * methods here, which can also be called on their own with a value the caller already holds.
 */
package com.ralnevo.fenrevik.payment.presentation.fragment;

import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.payment.presentation.viewmodel.PaymentsHistoryViewModel;
import com.ralnevo.fenrevik.payment.router.PaymentRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the analytics tracker and the settings, router and viewModelFactory fields on an existing
 * PaymentsHistoryFragment. Each injectMembers call asks every provider again.
 */
public final class PaymentsHistoryFragment_MembersInjector implements MembersInjector<PaymentsHistoryFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<PaymentRouter> routerProvider;

  private final Provider<ViewModelFactory<PaymentsHistoryViewModel>> viewModelFactoryProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until injectMembers.
   */
  public PaymentsHistoryFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<Settings> settingsProvider,
      Provider<PaymentRouter> routerProvider,
      Provider<ViewModelFactory<PaymentsHistoryViewModel>> viewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.settingsProvider = settingsProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns a new injector on every call; nothing is shared between calls.
   */
  public static MembersInjector<PaymentsHistoryFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<Settings> settingsProvider,
      Provider<PaymentRouter> routerProvider,
      Provider<ViewModelFactory<PaymentsHistoryViewModel>> viewModelFactoryProvider) {
    return new PaymentsHistoryFragment_MembersInjector(analyticsTrackerProvider, settingsProvider, routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentsHistoryFragment instance) {
    // The tracker is written first, through the shared helper rather than a local method. If a
    // later provider throws, the fields already written stay set and the remaining ones keep their
    // earlier values. Calling injectMembers again asks all four providers again and overwrites
    // every field.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field writes, so the injected fields must stay non-private and visible to this package.
   */
  public static void injectSettings(PaymentsHistoryFragment instance, Settings settings) {
    instance.settings = settings;
  }

  /**
   * Stores the router as given, with no null check, replacing any earlier value.
   */
  public static void injectRouter(PaymentsHistoryFragment instance, PaymentRouter router) {
    instance.router = router;
  }

  /**
   * Stores only the factory reference; no view model is created here.
   */
  public static void injectViewModelFactory(PaymentsHistoryFragment instance, ViewModelFactory<PaymentsHistoryViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
