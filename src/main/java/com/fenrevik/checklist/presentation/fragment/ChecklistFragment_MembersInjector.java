/*
 * Sets the fields of an existing ChecklistFragment: injectMembers passes the view-model factory
 * and analytics tracker to the SimpleMviFragment_MembersInjector helpers, then stores the router
 * through injectRouter. Every call re-reads all three providers, so a second injection replaces
 * the earlier values. create exposes the injector only through the MembersInjector interface.
 */
package com.fenrevik.checklist.presentation.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.mvi.SimpleMviFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.fenrevik.checklist.presentation.router.ChecklistRouter;
import com.fenrevik.checklist.presentation.viewmodel.ChecklistViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChecklistFragment_MembersInjector implements MembersInjector<ChecklistFragment> {
  private final Provider<ViewModelFactory<ChecklistViewModel>> viewModelFactoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ChecklistRouter> routerProvider;

  public ChecklistFragment_MembersInjector(
      Provider<ViewModelFactory<ChecklistViewModel>> viewModelFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ChecklistRouter> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ChecklistFragment> create(
      Provider<ViewModelFactory<ChecklistViewModel>> viewModelFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ChecklistRouter> routerProvider) {
    return new ChecklistFragment_MembersInjector(
        viewModelFactoryProvider, analyticsTrackerProvider, routerProvider);
  }

  @Override
  public void injectMembers(ChecklistFragment instance) {
    // The view-model factory and tracker are set through the shared helpers before the
    // fragment-specific router.
    SimpleMviFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SimpleMviFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Writes instance.router directly, which requires the field to be reachable from this package;
   * callers can use it with any router, without a provider.
   */
  public static void injectRouter(ChecklistFragment instance, ChecklistRouter router) {
    instance.router = router;
  }
}
