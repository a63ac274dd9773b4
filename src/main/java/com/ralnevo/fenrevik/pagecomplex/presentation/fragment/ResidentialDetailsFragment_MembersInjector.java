/*
 * Sets the four injectable fields of a ResidentialDetailsFragment from Providers captured in the
 * constructor. injectMembers reads the Providers in a fixed order. The analytics tracker goes
 * through SimpleFragment_MembersInjector's helper, and then settings, router and view model
 * factory go through this class's static setters. Unlike the complexes injector, this one assigns
 * the view model factory itself rather than through a base injector, and it also supplies a
 * Settings value.
 */
package com.ralnevo.fenrevik.pagecomplex.presentation.fragment;

import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.pagecomplex.presentation.viewmodel.ResidentialDetailsViewModel;
import com.ralnevo.fenrevik.pagecomplex.router.ResidentialDetailsRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResidentialDetailsFragment_MembersInjector implements MembersInjector<ResidentialDetailsFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ResidentialDetailsRouter> routerProvider;

  private final Provider<ViewModelFactory<ResidentialDetailsViewModel>> viewModelFactoryProvider;

  /**
   * The parameter order here (tracker, settings, router, factory) is repeated by create, so
   * callers of either must pass the Providers in this same order.
   */
  public ResidentialDetailsFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<Settings> settingsProvider, Provider<ResidentialDetailsRouter> routerProvider,
      Provider<ViewModelFactory<ResidentialDetailsViewModel>> viewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.settingsProvider = settingsProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ResidentialDetailsFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<Settings> settingsProvider, Provider<ResidentialDetailsRouter> routerProvider,
      Provider<ViewModelFactory<ResidentialDetailsViewModel>> viewModelFactoryProvider) {
    return new ResidentialDetailsFragment_MembersInjector(analyticsTrackerProvider, settingsProvider, routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ResidentialDetailsFragment instance) {
    // Only the tracker uses the base fragment injector's helper; the other three assignments use
    // the setters below, each reading its Provider exactly once.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each static setter assigns one field directly with no null check, so a null returned by a
   * Provider is stored as is.
   */
  public static void injectSettings(ResidentialDetailsFragment instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectRouter(ResidentialDetailsFragment instance,
      ResidentialDetailsRouter router) {
    instance.router = router;
  }

  /**
   * Lets the view model factory be assigned without an injector instance, for example when a
   * caller already holds the resolved factory.
   */
  public static void injectViewModelFactory(ResidentialDetailsFragment instance,
      ViewModelFactory<ResidentialDetailsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
