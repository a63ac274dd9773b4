/*
 * Fills four fields of an existing MainPageFragment: a view-model factory, an analytics tracker, a
 * router and Settings. injectMembers pulls one value from each provider per call. It writes the
 * first two through SimpleMviFragment_MembersInjector's static helpers and the last two through
 * this class's own setters. The writes run in that fixed order, so an exception from a provider
 * leaves the later fields unassigned.
 */
package com.ralnevo.fenrevik.pagemain.presentation.fragment;

import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.mvi.SimpleMviFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.pagemain.presentation.viewmodel.MainViewModel;
import com.ralnevo.fenrevik.pagemain.router.MainPageRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPageFragment_MembersInjector implements MembersInjector<MainPageFragment> {
  private final Provider<ViewModelFactory<MainViewModel>> viewModelFactoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<MainPageRouter> routerProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * The provider order here (factory, tracker, router, settings) differs from the news and more
   * fragment injectors, which take the tracker first. Callers of this constructor or of create
   * must pass arguments in this order.
   */
  public MainPageFragment_MembersInjector(
      Provider<ViewModelFactory<MainViewModel>> viewModelFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<MainPageRouter> routerProvider,
      Provider<Settings> settingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<MainPageFragment> create(
      Provider<ViewModelFactory<MainViewModel>> viewModelFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<MainPageRouter> routerProvider,
      Provider<Settings> settingsProvider) {
    return new MainPageFragment_MembersInjector(viewModelFactoryProvider, analyticsTrackerProvider, routerProvider, settingsProvider);
  }

  @Override
  public void injectMembers(MainPageFragment instance) {
    // Factory and tracker are assigned only through SimpleMviFragment_MembersInjector, so this
    // class never writes those two fields directly.
    SimpleMviFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SimpleMviFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Plain field write with no null check; a later call replaces the router.
   */
  public static void injectRouter(MainPageFragment instance, MainPageRouter router) {
    instance.router = router;
  }

  /**
   * Plain field write; the same Settings type is also a dependency of GuestMainViewModel, so both
   * can hold one object if the binding is shared.
   */
  public static void injectSettings(MainPageFragment instance, Settings settings) {
    instance.settings = settings;
  }
}
