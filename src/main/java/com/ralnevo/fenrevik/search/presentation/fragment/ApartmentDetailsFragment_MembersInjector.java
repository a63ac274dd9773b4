/*
 * Fills the injectable fields of an ApartmentDetailsFragment after it has been created.
 * injectMembers reads one value from each of three providers and writes them in order. The
 * analytics tracker goes through SimpleFragment_MembersInjector, then the router and view-model
 * factory go through the static helpers here, which assign the fragment's fields directly. Because
 * the helpers write the fields without setters, those fields cannot be private.
 */
package com.ralnevo.fenrevik.search.presentation.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.search.presentation.viewmodel.ApartmentDetailsViewModel;
import com.ralnevo.fenrevik.search.router.ApartmentDetailsRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApartmentDetailsFragment_MembersInjector implements MembersInjector<ApartmentDetailsFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ApartmentDetailsRouter> routerProvider;

  private final Provider<ViewModelFactory<ApartmentDetailsViewModel>> viewModelFactoryProvider;

  public ApartmentDetailsFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ApartmentDetailsRouter> routerProvider,
      Provider<ViewModelFactory<ApartmentDetailsViewModel>> viewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ApartmentDetailsFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ApartmentDetailsRouter> routerProvider,
      Provider<ViewModelFactory<ApartmentDetailsViewModel>> viewModelFactoryProvider) {
    return new ApartmentDetailsFragment_MembersInjector(analyticsTrackerProvider, routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ApartmentDetailsFragment instance) {
    // The tracker is set through SimpleFragment_MembersInjector, which holds the rule for that
    // field, and it is set before the router and view-model factory.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field assignment, called by injectMembers with a provider value or directly by code that
   * already has a router.
   */
  public static void injectRouter(ApartmentDetailsFragment instance, ApartmentDetailsRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(ApartmentDetailsFragment instance, ViewModelFactory<ApartmentDetailsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
