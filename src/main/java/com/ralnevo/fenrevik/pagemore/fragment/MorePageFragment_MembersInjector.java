/*
 * Fills the dependency fields of an already constructed MorePageFragment from four providers that
 * are stored when the injector is built. injectMembers is the full path: it asks each provider for
 * one value and writes it into the fragment. The analytics tracker goes through
 * SimpleFragment_MembersInjector, and the router, settings and viewModelFactory go through the
 * static methods below. Those static methods can also set a single field when the caller already
 * holds the value.
 */
package com.ralnevo.fenrevik.pagemore.fragment;

import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.pagemore.router.MoreRouter;
import com.ralnevo.fenrevik.pagemore.viewmodel.MorePageViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MorePageFragment_MembersInjector implements MembersInjector<MorePageFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<MoreRouter> routerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ViewModelFactory<MorePageViewModel>> viewModelFactoryProvider;

  /**
   * Only stores the providers, so no dependency is resolved until injectMembers runs.
   */
  public MorePageFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<MoreRouter> routerProvider, Provider<Settings> settingsProvider, Provider<ViewModelFactory<MorePageViewModel>> viewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.settingsProvider = settingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Builds a new injector on each call; nothing is cached between calls.
   */
  public static MembersInjector<MorePageFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<MoreRouter> routerProvider, Provider<Settings> settingsProvider, Provider<ViewModelFactory<MorePageViewModel>> viewModelFactoryProvider) {
    return new MorePageFragment_MembersInjector(analyticsTrackerProvider, routerProvider, settingsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MorePageFragment instance) {
    // The tracker is written first and through the shared helper rather than a local method. Each
    // injectMembers call asks every provider once more and overwrites the fields. If a provider
    // throws, the fields before it are already set and the ones after it keep their old values.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null router is stored as given; the field must stay
   * reachable from this package.
   */
  public static void injectRouter(MorePageFragment instance, MoreRouter router) {
    instance.router = router;
  }

  public static void injectSettings(MorePageFragment instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectViewModelFactory(MorePageFragment instance, ViewModelFactory<MorePageViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
