/*
 * Fills the injected fields of LoyaltyProgramMapFragment for Dagger. Unlike the card and partner
 * fragments, it has no router. injectMembers sets the analytics tracker through
 * SimpleFragment_MembersInjector, then assigns the view model factory straight into the fragment's
 * field. Both providers are resolved on each call.
 */
package com.fenrevik.loyalty_program.presentation.fragment;

import com.fenrevik.loyalty_program.presentation.viewmodel.LoyaltyProgramMapViewModel;
import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoyaltyProgramMapFragment_MembersInjector implements MembersInjector<LoyaltyProgramMapFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ViewModelFactory<LoyaltyProgramMapViewModel>> viewModelFactoryProvider;

  public LoyaltyProgramMapFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ViewModelFactory<LoyaltyProgramMapViewModel>> viewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoyaltyProgramMapFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ViewModelFactory<LoyaltyProgramMapViewModel>> viewModelFactoryProvider) {
    return new LoyaltyProgramMapFragment_MembersInjector(analyticsTrackerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoyaltyProgramMapFragment instance) {
    // The inherited analytics tracker is injected before the fragment's own field.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's viewModelFactory must not be private. A null
   * argument is stored as is.
   */
  public static void injectViewModelFactory(LoyaltyProgramMapFragment instance, ViewModelFactory<LoyaltyProgramMapViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
