/*
 * Fills the injectable fields of a ComparisonFragment. injectMembers reads one value from each of
 * three providers and writes them in turn. The analytics tracker goes through
 * SimpleFragment_MembersInjector, then the router and the ComparisonViewModel factory go through
 * static helpers in this class, which assign the fragment's fields directly.
 */
package com.ralnevo.fenrevik.search.presentation.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.search.presentation.viewmodel.ComparisonViewModel;
import com.ralnevo.fenrevik.search.router.ComparisonRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComparisonFragment_MembersInjector implements MembersInjector<ComparisonFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ComparisonRouter> routerProvider;

  /**
   * Typed to ComparisonViewModel, so the fragment's factory field must accept that type.
   */
  private final Provider<ViewModelFactory<ComparisonViewModel>> viewModelFactoryProvider;

  public ComparisonFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ComparisonRouter> routerProvider,
      Provider<ViewModelFactory<ComparisonViewModel>> viewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ComparisonFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ComparisonRouter> routerProvider,
      Provider<ViewModelFactory<ComparisonViewModel>> viewModelFactoryProvider) {
    return new ComparisonFragment_MembersInjector(analyticsTrackerProvider, routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ComparisonFragment instance) {
    // Tracker first, then router, then view-model factory; each provider is read once per
    // injectMembers call.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field write with no null check, so a null router is stored as is.
   */
  public static void injectRouter(ComparisonFragment instance, ComparisonRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(ComparisonFragment instance, ViewModelFactory<ComparisonViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
