/*
 * Fills a DealDetailsFragment's injected fields through Dagger's MembersInjector. The injector
 * holds one Provider per dependency, and injectMembers asks each Provider for a value and writes
 * it into the fragment. The analytics tracker is set through the base SimpleFragment injector. The
 * router, settings and view-model factory are set through this class's static setters, which other
 * code can call to set a single field.
 */
package com.ralnevo.fenrevik.deals.presentation.fragment;

import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.deals.presentation.viewmodel.DealDetailsViewModel;
import com.ralnevo.fenrevik.deals.router.DealsRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealDetailsFragment_MembersInjector implements MembersInjector<DealDetailsFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<DealsRouter> routerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ViewModelFactory<DealDetailsViewModel>> viewModelFactoryProvider;

  public DealDetailsFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<DealsRouter> routerProvider, Provider<Settings> settingsProvider, Provider<ViewModelFactory<DealDetailsViewModel>> viewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.settingsProvider = settingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor. The providers
   * are only stored, not called, so no dependency is obtained until injectMembers runs.
   */
  public static MembersInjector<DealDetailsFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<DealsRouter> routerProvider, Provider<Settings> settingsProvider, Provider<ViewModelFactory<DealDetailsViewModel>> viewModelFactoryProvider) {
    return new DealDetailsFragment_MembersInjector(analyticsTrackerProvider, routerProvider, settingsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DealDetailsFragment instance) {
    // The base class's field is set first, through its own injector, then this fragment's fields.
    // Each get() is called once per injection.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRouter(DealDetailsFragment instance, DealsRouter router) {
    // Writes the field directly, so router must not be private and must be visible from this
    // package.
    instance.router = router;
  }

  public static void injectSettings(DealDetailsFragment instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectViewModelFactory(DealDetailsFragment instance, ViewModelFactory<DealDetailsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
