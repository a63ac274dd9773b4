/*
 * Fills the injectable fields of a ChecklistCommentFragment that already exists. injectMembers
 * sets the view-model factory and the analytics tracker through SimpleMviFragment_MembersInjector
 * helpers, then sets the router through injectRouter. Each injectMembers call asks every provider
 * for a new value, so injecting the same fragment again overwrites all three fields. create
 * returns the injector typed only as MembersInjector.
 */
package com.fenrevik.checklist.presentation.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.mvi.SimpleMviFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.fenrevik.checklist.presentation.router.ChecklistRouter;
import com.fenrevik.checklist.presentation.viewmodel.ChecklistCommentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChecklistCommentFragment_MembersInjector
    implements MembersInjector<ChecklistCommentFragment> {
  private final Provider<ViewModelFactory<ChecklistCommentViewModel>> viewModelFactoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ChecklistRouter> routerProvider;

  public ChecklistCommentFragment_MembersInjector(
      Provider<ViewModelFactory<ChecklistCommentViewModel>> viewModelFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ChecklistRouter> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ChecklistCommentFragment> create(
      Provider<ViewModelFactory<ChecklistCommentViewModel>> viewModelFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ChecklistRouter> routerProvider) {
    return new ChecklistCommentFragment_MembersInjector(
        viewModelFactoryProvider, analyticsTrackerProvider, routerProvider);
  }

  @Override
  public void injectMembers(ChecklistCommentFragment instance) {
    // The two fields shared through SimpleMviFragment_MembersInjector are set first, then the
    // router field this fragment declares.
    SimpleMviFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SimpleMviFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Assigns the router field directly, so that field must be visible from this package. As a
   * static method it can also be called with a router obtained elsewhere, without any provider.
   */
  public static void injectRouter(ChecklistCommentFragment instance, ChecklistRouter router) {
    instance.router = router;
  }
}
