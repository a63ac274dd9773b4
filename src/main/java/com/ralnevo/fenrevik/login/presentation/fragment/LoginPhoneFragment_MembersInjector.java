/*
 * Injects LoginPhoneFragment for Dagger. Each injectMembers call resolves the tracker, router and
 * view-model-factory providers once and assigns them, the tracker via
 * SimpleFragment_MembersInjector. Like the other fragment injectors, it writes the fields directly
 * and creates no view model itself.
 */
package com.ralnevo.fenrevik.login.presentation.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.login.presentation.viewmodel.LoginPhoneViewModel;
import com.ralnevo.fenrevik.login.router.LoginRouter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginPhoneFragment_MembersInjector implements MembersInjector<LoginPhoneFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<LoginRouter> routerProvider;

  /**
   * The factory is typed to LoginPhoneViewModel, so it cannot be swapped for another screen's
   * factory without a compile error.
   */
  private final Provider<ViewModelFactory<LoginPhoneViewModel>> viewModelFactoryProvider;

  public LoginPhoneFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<LoginRouter> routerProvider, Provider<ViewModelFactory<LoginPhoneViewModel>> viewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginPhoneFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<LoginRouter> routerProvider, Provider<ViewModelFactory<LoginPhoneViewModel>> viewModelFactoryProvider) {
    return new LoginPhoneFragment_MembersInjector(analyticsTrackerProvider, routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginPhoneFragment instance) {
    // Resolved before the router and factory; the assignments read none of each other's values.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRouter(LoginPhoneFragment instance, LoginRouter router) {
    instance.router = router;
  }

  /**
   * Overwrites any factory already set; nothing here checks for a previous value.
   */
  public static void injectViewModelFactory(LoginPhoneFragment instance, ViewModelFactory<LoginPhoneViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
