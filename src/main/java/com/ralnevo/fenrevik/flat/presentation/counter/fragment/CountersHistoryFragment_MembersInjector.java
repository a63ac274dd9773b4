/*
 * Sets the analytics tracker, router and view model factory fields of a CountersHistoryFragment
 * after the fragment has been created. Each injectMembers call takes one fresh value from each of
 * the three providers, in the order tracker, router, then view model factory. The static setters
 * let the same assignments be made one at a time without building an injector.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.flat.presentation.counter.viewmodel.CountersHistoryViewModel;
import com.ralnevo.fenrevik.flat.router.FlatRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountersHistoryFragment_MembersInjector implements MembersInjector<CountersHistoryFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<FlatRouter> routerProvider;

  private final Provider<ViewModelFactory<CountersHistoryViewModel>> viewModelFactoryProvider;

  public CountersHistoryFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FlatRouter> routerProvider,
      Provider<ViewModelFactory<CountersHistoryViewModel>> viewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CountersHistoryFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<FlatRouter> routerProvider,
      Provider<ViewModelFactory<CountersHistoryViewModel>> viewModelFactoryProvider) {
    return new CountersHistoryFragment_MembersInjector(analyticsTrackerProvider, routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CountersHistoryFragment instance) {
    // The tracker is set through SimpleFragment_MembersInjector, so that assignment is shared with
    // that injector rather than repeated in this class.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * These are plain field writes: router and viewModelFactory on the fragment must be visible from
   * this package, and nothing here checks the values for null.
   */
  public static void injectRouter(CountersHistoryFragment instance, FlatRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(CountersHistoryFragment instance,
      ViewModelFactory<CountersHistoryViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
