/*
 * Fills a RegistrationInfoFragment's injected fields from three Dagger providers held since
 * construction. On each injectMembers call every provider is resolved once, and the values are
 * assigned in order. First comes the analytics tracker, through SimpleFragment_MembersInjector,
 * which sets the field kept by the fragment base. Then come the flat-registration router and a
 * view-model factory typed to RegistrationVariableInfoViewModel. The setters write fields
 * directly, so those fields must be visible in this package.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.registration.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.flatregistration.presentation.registration.viewmodel.RegistrationVariableInfoViewModel;
import com.ralnevo.fenrevik.flatregistration.router.FlatRegistrationRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationInfoFragment_MembersInjector implements MembersInjector<RegistrationInfoFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<FlatRegistrationRouter> routerProvider;

  private final Provider<ViewModelFactory<RegistrationVariableInfoViewModel>> viewModelFactoryProvider;

  /**
   * Providers are stored, not resolved; their values are fetched on each injectMembers call.
   */
  public RegistrationInfoFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<FlatRegistrationRouter> routerProvider, Provider<ViewModelFactory<RegistrationVariableInfoViewModel>> viewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegistrationInfoFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<FlatRegistrationRouter> routerProvider, Provider<ViewModelFactory<RegistrationVariableInfoViewModel>> viewModelFactoryProvider) {
    return new RegistrationInfoFragment_MembersInjector(analyticsTrackerProvider, routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegistrationInfoFragment instance) {
    // If a get throws, the later fields keep their previous values.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * An unchecked write of the router that can be called without providers.
   */
  public static void injectRouter(RegistrationInfoFragment instance, FlatRegistrationRouter router) {
    instance.router = router;
  }

  /**
   * Stores the factory reference as given, null included.
   */
  public static void injectViewModelFactory(RegistrationInfoFragment instance, ViewModelFactory<RegistrationVariableInfoViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
