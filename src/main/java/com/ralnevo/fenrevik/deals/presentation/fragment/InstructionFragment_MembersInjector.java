/*
 * Fills an InstructionFragment's injected fields from three Dagger providers held since
 * construction. Each injectMembers call gets one value from every provider and assigns them in a
 * fixed order: the analytics tracker through the shared SimpleFragment_MembersInjector helper,
 * then the deals router, then the view-model factory typed to InstructionViewModel. The static
 * setters write the fragment's fields directly, so those fields cannot be private.
 */
package com.ralnevo.fenrevik.deals.presentation.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.deals.presentation.viewmodel.InstructionViewModel;
import com.ralnevo.fenrevik.deals.router.DealsRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstructionFragment_MembersInjector implements MembersInjector<InstructionFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<DealsRouter> routerProvider;

  private final Provider<ViewModelFactory<InstructionViewModel>> viewModelFactoryProvider;

  public InstructionFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<DealsRouter> routerProvider, Provider<ViewModelFactory<InstructionViewModel>> viewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InstructionFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<DealsRouter> routerProvider, Provider<ViewModelFactory<InstructionViewModel>> viewModelFactoryProvider) {
    return new InstructionFragment_MembersInjector(analyticsTrackerProvider, routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InstructionFragment instance) {
    // Order matters on failure: a throwing get leaves every later field at its previous value.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the router as passed, without a null check, and can be called on its own by code that
   * already holds a router.
   */
  public static void injectRouter(InstructionFragment instance, DealsRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(InstructionFragment instance, ViewModelFactory<InstructionViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
