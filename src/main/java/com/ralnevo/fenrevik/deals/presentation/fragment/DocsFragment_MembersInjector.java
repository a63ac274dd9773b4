/*
 * Injects a DocsFragment's dependencies. Three Providers are kept from construction; injectMembers
 * pulls a value from each, assigns the analytics tracker through SimpleFragment's injector, and
 * assigns the router and settings through the static setters here.
 */
package com.ralnevo.fenrevik.deals.presentation.fragment;

import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.deals.router.DealsRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocsFragment_MembersInjector implements MembersInjector<DocsFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<DealsRouter> routerProvider;

  private final Provider<Settings> settingsProvider;

  public DocsFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<DealsRouter> routerProvider, Provider<Settings> settingsProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<DocsFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<DealsRouter> routerProvider, Provider<Settings> settingsProvider) {
    return new DocsFragment_MembersInjector(analyticsTrackerProvider, routerProvider, settingsProvider);
  }

  @Override
  public void injectMembers(DocsFragment instance) {
    // Unlike the deal details injector, this one has no view-model factory. The providers are read
    // in a fixed order, tracker first.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectRouter(DocsFragment instance, DealsRouter router) {
    // Uses direct field assignment, so the fragment's router and settings fields must be
    // accessible from this package.
    instance.router = router;
  }

  public static void injectSettings(DocsFragment instance, Settings settings) {
    instance.settings = settings;
  }
}
