/*
 * Fills the fields of a LoyaltyProgramPromotionFragment that already exists. The constructor or
 * create stores three providers. Each injectMembers call takes one value from each provider and
 * writes it into the fragment. The analytics tracker is set through
 * SimpleFragment_MembersInjector, the same code that fills that field for the parent fragment
 * type; router and viewModelFactory are written by the static helpers here.
 */
package com.fenrevik.loyalty_program.presentation.fragment;

import com.fenrevik.loyalty_program.presentation.viewmodel.LoyaltyProgramPromotionViewModel;
import com.fenrevik.loyalty_program.router.LoyaltyProgramRouter;
import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoyaltyProgramPromotionFragment_MembersInjector implements MembersInjector<LoyaltyProgramPromotionFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<LoyaltyProgramRouter> routerProvider;

  private final Provider<ViewModelFactory<LoyaltyProgramPromotionViewModel>> viewModelFactoryProvider;

  public LoyaltyProgramPromotionFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<LoyaltyProgramRouter> routerProvider, Provider<ViewModelFactory<LoyaltyProgramPromotionViewModel>> viewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does the same as the constructor, but the return type is MembersInjector, so callers see only
   * that interface.
   */
  public static MembersInjector<LoyaltyProgramPromotionFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<LoyaltyProgramRouter> routerProvider, Provider<ViewModelFactory<LoyaltyProgramPromotionViewModel>> viewModelFactoryProvider) {
    return new LoyaltyProgramPromotionFragment_MembersInjector(analyticsTrackerProvider, routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoyaltyProgramPromotionFragment instance) {
    // The parent-type field is filled first, then this fragment's own fields. Every get runs again
    // on every injection, and nothing is cached here.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A direct field write, so router must stay non-private and visible from this package; a null
   * router is stored as it is.
   */
  public static void injectRouter(LoyaltyProgramPromotionFragment instance, LoyaltyProgramRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(LoyaltyProgramPromotionFragment instance, ViewModelFactory<LoyaltyProgramPromotionViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
