/*
 * Fills a RegistrationVariablesFragment's injected fields from three Dagger providers held since
 * construction. injectMembers resolves each provider once per call and assigns in a set order: the
 * analytics tracker via the shared SimpleFragment_MembersInjector helper, then the
 * flat-registration router, then the RegistrationVariablesViewModel factory. If every get
 * succeeds, calling it again on the same fragment resolves the providers anew and overwrites each
 * field.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.registration.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.flatregistration.presentation.registration.viewmodel.RegistrationVariablesViewModel;
import com.ralnevo.fenrevik.flatregistration.router.FlatRegistrationRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationVariablesFragment_MembersInjector implements MembersInjector<RegistrationVariablesFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<FlatRegistrationRouter> routerProvider;

  private final Provider<ViewModelFactory<RegistrationVariablesViewModel>> viewModelFactoryProvider;

  /**
   * Nothing is fetched here; providers are read only inside injectMembers.
   */
  public RegistrationVariablesFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<FlatRegistrationRouter> routerProvider, Provider<ViewModelFactory<RegistrationVariablesViewModel>> viewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegistrationVariablesFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<FlatRegistrationRouter> routerProvider, Provider<ViewModelFactory<RegistrationVariablesViewModel>> viewModelFactoryProvider) {
    return new RegistrationVariablesFragment_MembersInjector(analyticsTrackerProvider, routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegistrationVariablesFragment instance) {
    // A failing provider stops the sequence, so the fields after it keep their previous values.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A direct router write with no null check, usable without a provider.
   */
  public static void injectRouter(RegistrationVariablesFragment instance, FlatRegistrationRouter router) {
    instance.router = router;
  }

  /**
   * A direct write of the factory; the argument is stored unchanged.
   */
  public static void injectViewModelFactory(RegistrationVariablesFragment instance, ViewModelFactory<RegistrationVariablesViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
