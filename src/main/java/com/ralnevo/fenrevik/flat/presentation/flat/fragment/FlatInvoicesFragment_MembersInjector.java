/*
 * Fills a FlatInvoicesFragment with an analytics tracker, a FlatInvoicesRouter and a view-model
 * factory for FlatInvoicesViewModel. Providers are kept unresolved until injectMembers, so every
 * injection pulls current values instead of ones fixed when this injector was built. The tracker
 * is written by SimpleFragment_MembersInjector into the base fragment, and the router and factory
 * by this class's static helpers, in that order.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.flat.presentation.flat.viewmodel.FlatInvoicesViewModel;
import com.ralnevo.fenrevik.flat.router.FlatInvoicesRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlatInvoicesFragment_MembersInjector implements MembersInjector<FlatInvoicesFragment> {
  // Held rather than resolved, so the tracker is fetched only at injection time.
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<FlatInvoicesRouter> routerProvider;

  private final Provider<ViewModelFactory<FlatInvoicesViewModel>> viewModelFactoryProvider;

  public FlatInvoicesFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FlatInvoicesRouter> routerProvider,
      Provider<ViewModelFactory<FlatInvoicesViewModel>> viewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FlatInvoicesFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FlatInvoicesRouter> routerProvider,
      Provider<ViewModelFactory<FlatInvoicesViewModel>> viewModelFactoryProvider) {
    return new FlatInvoicesFragment_MembersInjector(analyticsTrackerProvider, routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FlatInvoicesFragment instance) {
    // The order matters only on failure: a throwing provider stops the sequence, leaving any later
    // fields at their previous values.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static so a component holding a ready router can set it without a provider; no null check is
  // made.
  public static void injectRouter(FlatInvoicesFragment instance, FlatInvoicesRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(FlatInvoicesFragment instance,
      ViewModelFactory<FlatInvoicesViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
