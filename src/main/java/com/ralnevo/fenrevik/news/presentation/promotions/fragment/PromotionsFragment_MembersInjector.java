/*
 * Fills the injectable fields of PromotionsFragment: first the analytics tracker through
 * SimpleFragment_MembersInjector, then the view model factory, then the router. injectMembers
 * reads each provider once per call and writes the fields in that order. The static inject methods
 * set one field at a time and can be used on their own. Since the values are assigned to fields
 * after the fragment is created, code in the fragment that reads them must run after
 * injectMembers.
 */
package com.ralnevo.fenrevik.news.presentation.promotions.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.news.presentation.promotions.viewmodel.PromotionsListViewModel;
import com.ralnevo.fenrevik.news.routing.PromotionsRouter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PromotionsFragment_MembersInjector implements MembersInjector<PromotionsFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ViewModelFactory<PromotionsListViewModel>> viewModelFactoryProvider;

  private final Provider<PromotionsRouter> routerProvider;

  public PromotionsFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ViewModelFactory<PromotionsListViewModel>> viewModelFactoryProvider,
      Provider<PromotionsRouter> routerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PromotionsFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ViewModelFactory<PromotionsListViewModel>> viewModelFactoryProvider,
      Provider<PromotionsRouter> routerProvider) {
    return new PromotionsFragment_MembersInjector(analyticsTrackerProvider, viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(PromotionsFragment instance) {
    // The tracker is an inherited field, so the parent class's injector sets it.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModelFactory(PromotionsFragment instance, ViewModelFactory<PromotionsListViewModel> viewModelFactory) {
    // Plain assignment, so viewModelFactory must be accessible from this package and writable
    // after construction.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(PromotionsFragment instance, PromotionsRouter router) {
    instance.router = router;
  }
}
