/*
 * Sets the four injected fields of a ServiceCompanyFragment. injectMembers takes one value from
 * each Provider and assigns them in a fixed order: first the analytics tracker through
 * SimpleFragment's injector, then settings, router and view model factory. The static inject
 * methods write the fragment's fields directly. They can therefore also be called on their own, as
 * DaggerServiceCompanyComponent does with values it builds itself instead of through this
 * injector's providers.
 */
package com.ralnevo.fenrevik.servicecompany.presentation.fragment;

import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.servicecompany.presentation.viewmodel.ServiceCompanyViewModel;
import com.ralnevo.fenrevik.servicecompany.router.ServiceCompanyRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceCompanyFragment_MembersInjector implements MembersInjector<ServiceCompanyFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ServiceCompanyRouter> routerProvider;

  private final Provider<ViewModelFactory<ServiceCompanyViewModel>> viewModelFactoryProvider;

  public ServiceCompanyFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Settings> settingsProvider,
      Provider<ServiceCompanyRouter> routerProvider,
      Provider<ViewModelFactory<ServiceCompanyViewModel>> viewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.settingsProvider = settingsProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ServiceCompanyFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Settings> settingsProvider,
      Provider<ServiceCompanyRouter> routerProvider,
      Provider<ViewModelFactory<ServiceCompanyViewModel>> viewModelFactoryProvider) {
    return new ServiceCompanyFragment_MembersInjector(analyticsTrackerProvider, settingsProvider, routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ServiceCompanyFragment instance) {
    // The tracker is handled by SimpleFragment's injector, which accepts this fragment, rather
    // than by a field assignment in this class.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain assignment with no null check. The target field must be visible to this package for the
   * direct write to compile.
   */
  public static void injectSettings(ServiceCompanyFragment instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectRouter(ServiceCompanyFragment instance, ServiceCompanyRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(ServiceCompanyFragment instance,
      ViewModelFactory<ServiceCompanyViewModel> viewModelFactory) {
    // The fragment gets a factory, not a view model, so the view model is created only when the
    // fragment asks the factory for it.
    instance.viewModelFactory = viewModelFactory;
  }
}
