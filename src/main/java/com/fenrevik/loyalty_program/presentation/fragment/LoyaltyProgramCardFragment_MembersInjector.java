/*
 * Fills the injected fields of LoyaltyProgramCardFragment for Dagger. The analytics tracker is set
 * through SimpleFragment_MembersInjector. The router and the view model factory are then assigned
 * directly to the fragment's fields, so those fields must be visible from this package. The three
 * providers are resolved on every injectMembers call, and a repeated call overwrites the earlier
 * values.
 */
package com.fenrevik.loyalty_program.presentation.fragment;

import com.fenrevik.loyalty_program.presentation.viewmodel.LoyaltyProgramCardViewModel;
import com.fenrevik.loyalty_program.router.LoyaltyProgramRouter;
import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoyaltyProgramCardFragment_MembersInjector implements MembersInjector<LoyaltyProgramCardFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<LoyaltyProgramRouter> routerProvider;

  private final Provider<ViewModelFactory<LoyaltyProgramCardViewModel>> viewModelFactoryProvider;

  public LoyaltyProgramCardFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<LoyaltyProgramRouter> routerProvider, Provider<ViewModelFactory<LoyaltyProgramCardViewModel>> viewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoyaltyProgramCardFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<LoyaltyProgramRouter> routerProvider, Provider<ViewModelFactory<LoyaltyProgramCardViewModel>> viewModelFactoryProvider) {
    return new LoyaltyProgramCardFragment_MembersInjector(analyticsTrackerProvider, routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoyaltyProgramCardFragment instance) {
    // The superclass field goes first, before the fragment's own router and view model factory.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the router field directly, without null checks. Tests can use this to set one field
   * alone.
   */
  public static void injectRouter(LoyaltyProgramCardFragment instance, LoyaltyProgramRouter router) {
    instance.router = router;
  }

  /**
   * Replaces the fragment's viewModelFactory with the given instance. This is the last step of
   * injectMembers.
   */
  public static void injectViewModelFactory(LoyaltyProgramCardFragment instance, ViewModelFactory<LoyaltyProgramCardViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
