/*
 * Fills the injected fields of an AddFlatAccountFragment from three Dagger providers: an analytics
 * tracker, a router and a view-model factory. The providers are captured once at construction, and
 * each one is queried afresh on every injectMembers call. Whether the fragment receives a shared
 * or a new object therefore depends on the provider's own scoping. The tracker is written through
 * SimpleFragment_MembersInjector, which sets a field on the shared fragment base. The router and
 * factory are set by this class's own static helpers, which a component can also call directly.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.flat.presentation.flat.viewmodel.AddFlatAccountViewModel;
import com.ralnevo.fenrevik.flat.router.AddFlatRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddFlatAccountFragment_MembersInjector implements MembersInjector<AddFlatAccountFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AddFlatRouter> routerProvider;

  private final Provider<ViewModelFactory<AddFlatAccountViewModel>> viewModelFactoryProvider;

  public AddFlatAccountFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AddFlatRouter> routerProvider,
      Provider<ViewModelFactory<AddFlatAccountViewModel>> viewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddFlatAccountFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AddFlatRouter> routerProvider,
      Provider<ViewModelFactory<AddFlatAccountViewModel>> viewModelFactoryProvider) {
    return new AddFlatAccountFragment_MembersInjector(analyticsTrackerProvider, routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddFlatAccountFragment instance) {
    // Base-class field first, then the subclass fields. Each get() is evaluated just before its
    // setter, so a provider that throws leaves the later fields unset.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the fragment's router field directly, so that field must be visible within this
  // package; the value is stored as given, with no null check.
  public static void injectRouter(AddFlatAccountFragment instance, AddFlatRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(AddFlatAccountFragment instance,
      ViewModelFactory<AddFlatAccountViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
