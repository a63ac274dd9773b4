/*
 * Fills the injectable fields of an ApartmentSearchFragment. injectMembers reads the three
 * providers and writes the view-model factory and analytics tracker through
 * SimpleMviFragment_MembersInjector. It then writes the router through this class's own helper,
 * which assigns the field directly. Only the router setter is defined here; the other two fields
 * are set through the MVI fragment injector.
 */
package com.ralnevo.fenrevik.search.presentation.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.mvi.SimpleMviFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.search.presentation.viewmodel.NewApartmentSearchViewModel;
import com.ralnevo.fenrevik.search.router.ApartmentSearchRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApartmentSearchFragment_MembersInjector implements MembersInjector<ApartmentSearchFragment> {
  private final Provider<ViewModelFactory<NewApartmentSearchViewModel>> viewModelFactoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ApartmentSearchRouter> routerProvider;

  public ApartmentSearchFragment_MembersInjector(Provider<ViewModelFactory<NewApartmentSearchViewModel>> viewModelFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ApartmentSearchRouter> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ApartmentSearchFragment> create(Provider<ViewModelFactory<NewApartmentSearchViewModel>> viewModelFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ApartmentSearchRouter> routerProvider) {
    return new ApartmentSearchFragment_MembersInjector(viewModelFactoryProvider, analyticsTrackerProvider, routerProvider);
  }

  @Override
  public void injectMembers(ApartmentSearchFragment instance) {
    // The view-model factory is set before the tracker and the router, the same order as the
    // constructor arguments and the fields.
    SimpleMviFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SimpleMviFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Static, so it can set the router without an injector instance when a router is already in
   * hand.
   */
  public static void injectRouter(ApartmentSearchFragment instance, ApartmentSearchRouter router) {
    instance.router = router;
  }
}
