/*
 * Fills the injected fields of LoyaltyProgramPartnerFragment for Dagger. This follows the same
 * pattern as the card fragment's injector. The analytics tracker is set through
 * SimpleFragment_MembersInjector. The router and the view model factory are written straight into
 * the fragment's package-visible fields. Every injectMembers call fetches a value from each of the
 * three providers, and calling it twice overwrites the first values.
 */
package com.fenrevik.loyalty_program.presentation.fragment;

import com.fenrevik.loyalty_program.presentation.viewmodel.LoyaltyProgramPartnerViewModel;
import com.fenrevik.loyalty_program.router.LoyaltyProgramRouter;
import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoyaltyProgramPartnerFragment_MembersInjector implements MembersInjector<LoyaltyProgramPartnerFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<LoyaltyProgramRouter> routerProvider;

  private final Provider<ViewModelFactory<LoyaltyProgramPartnerViewModel>> viewModelFactoryProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs.
   */
  public LoyaltyProgramPartnerFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<LoyaltyProgramRouter> routerProvider, Provider<ViewModelFactory<LoyaltyProgramPartnerViewModel>> viewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoyaltyProgramPartnerFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<LoyaltyProgramRouter> routerProvider, Provider<ViewModelFactory<LoyaltyProgramPartnerViewModel>> viewModelFactoryProvider) {
    return new LoyaltyProgramPartnerFragment_MembersInjector(analyticsTrackerProvider, routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoyaltyProgramPartnerFragment instance) {
    // Order matters for fields of the same fragment: the superclass's tracker first, then this
    // class's router, then its view model factory.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so a caller can set the router alone. The value is assigned without checks.
   */
  public static void injectRouter(LoyaltyProgramPartnerFragment instance, LoyaltyProgramRouter router) {
    instance.router = router;
  }

  /**
   * Overwrites any existing viewModelFactory on the fragment.
   */
  public static void injectViewModelFactory(LoyaltyProgramPartnerFragment instance, ViewModelFactory<LoyaltyProgramPartnerViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
