/*
 * Sets LoginConfirmationFragment's injected fields for Dagger: the analytics tracker through
 * SimpleFragment_MembersInjector, then the login router and a view model factory. create() only
 * stores the providers. injectMembers resolves each provider once per call and writes the fields
 * directly, so they must be reachable from this package.
 */
package com.ralnevo.fenrevik.login.presentation.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.login.presentation.viewmodel.LoginConfirmationViewModel;
import com.ralnevo.fenrevik.login.router.LoginRouter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginConfirmationFragment_MembersInjector implements MembersInjector<LoginConfirmationFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<LoginRouter> routerProvider;

  /**
   * Yields a ViewModelFactory typed to LoginConfirmationViewModel, not the view model itself. This
   * injector never creates the view model.
   */
  private final Provider<ViewModelFactory<LoginConfirmationViewModel>> viewModelFactoryProvider;

  public LoginConfirmationFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<LoginRouter> routerProvider, Provider<ViewModelFactory<LoginConfirmationViewModel>> viewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginConfirmationFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<LoginRouter> routerProvider, Provider<ViewModelFactory<LoginConfirmationViewModel>> viewModelFactoryProvider) {
    return new LoginConfirmationFragment_MembersInjector(analyticsTrackerProvider, routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginConfirmationFragment instance) {
    // The base tracker field goes through its own injector rather than being assigned here,
    // keeping that field's handling in one place.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRouter(LoginConfirmationFragment instance, LoginRouter router) {
    instance.router = router;
  }

  /**
   * Usable on its own to hand the fragment a different factory, for example in a test, without
   * touching the other fields.
   */
  public static void injectViewModelFactory(LoginConfirmationFragment instance, ViewModelFactory<LoginConfirmationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
