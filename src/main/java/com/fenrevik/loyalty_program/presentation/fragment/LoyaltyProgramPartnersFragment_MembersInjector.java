/*
 * Fills the injected fields of LoyaltyProgramPartnersFragment for Dagger across its class
 * hierarchy. injectMembers first sets the analytics tracker through
 * SimpleFragment_MembersInjector. It then sets the DummyInjectableField through
 * SimpleSearchFragment_MembersInjector. Last come the router and the view model factory, assigned
 * directly to this fragment's fields. Each of the four providers is resolved on every call, so a
 * second injection replaces every field.
 */
package com.fenrevik.loyalty_program.presentation.fragment;

import com.fenrevik.loyalty_program.presentation.viewmodel.LoyaltyProgramPartnersViewModel;
import com.fenrevik.loyalty_program.router.LoyaltyProgramRouter;
import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.DummyInjectableField;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleSearchFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoyaltyProgramPartnersFragment_MembersInjector implements MembersInjector<LoyaltyProgramPartnersFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Resolved and handed to SimpleSearchFragment_MembersInjector. This injector only forwards it
   * and never reads it.
   */
  private final Provider<DummyInjectableField> dummyInjectableFieldProvider;

  private final Provider<LoyaltyProgramRouter> routerProvider;

  private final Provider<ViewModelFactory<LoyaltyProgramPartnersViewModel>> viewModelFactoryProvider;

  /**
   * Stores four providers without checks. A null one fails only when injectMembers calls its
   * get().
   */
  public LoyaltyProgramPartnersFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<DummyInjectableField> dummyInjectableFieldProvider, Provider<LoyaltyProgramRouter> routerProvider, Provider<ViewModelFactory<LoyaltyProgramPartnersViewModel>> viewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.dummyInjectableFieldProvider = dummyInjectableFieldProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoyaltyProgramPartnersFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<DummyInjectableField> dummyInjectableFieldProvider, Provider<LoyaltyProgramRouter> routerProvider, Provider<ViewModelFactory<LoyaltyProgramPartnersViewModel>> viewModelFactoryProvider) {
    return new LoyaltyProgramPartnersFragment_MembersInjector(analyticsTrackerProvider, dummyInjectableFieldProvider, routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoyaltyProgramPartnersFragment instance) {
    // Fields are filled from the most general class down: the SimpleFragment field, then the
    // SimpleSearchFragment field, then this fragment's own two.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    SimpleSearchFragment_MembersInjector.injectDummyInjectableField(instance, dummyInjectableFieldProvider.get());
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field assignment, so the fragment's router must be visible to this package.
   */
  public static void injectRouter(LoyaltyProgramPartnersFragment instance, LoyaltyProgramRouter router) {
    instance.router = router;
  }

  /**
   * Sets the view model factory as the final injection step. Any earlier value is replaced.
   */
  public static void injectViewModelFactory(LoyaltyProgramPartnersFragment instance, ViewModelFactory<LoyaltyProgramPartnersViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
