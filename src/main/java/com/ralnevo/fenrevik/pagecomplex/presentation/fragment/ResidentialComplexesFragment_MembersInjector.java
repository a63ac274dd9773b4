/*
 * Fills the injectable fields of a ResidentialComplexesFragment from three Providers captured in
 * the constructor. injectMembers reads each Provider once per call. It hands the view model
 * factory and the analytics tracker to SimpleMviFragment_MembersInjector's static helpers, then
 * sets the router through this class's own injectRouter. Whether fragments share these instances
 * depends only on what the Providers return.
 */
package com.ralnevo.fenrevik.pagecomplex.presentation.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.mvi.SimpleMviFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.pagecomplex.presentation.viewmodel.ResidentialComplexesViewModel;
import com.ralnevo.fenrevik.pagecomplex.router.ResidentialComplexesRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResidentialComplexesFragment_MembersInjector implements MembersInjector<ResidentialComplexesFragment> {
  private final Provider<ViewModelFactory<ResidentialComplexesViewModel>> viewModelFactoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ResidentialComplexesRouter> routerProvider;

  public ResidentialComplexesFragment_MembersInjector(
      Provider<ViewModelFactory<ResidentialComplexesViewModel>> viewModelFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ResidentialComplexesRouter> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Static entry point that builds the injector and returns it as the MembersInjector interface
   * type.
   */
  public static MembersInjector<ResidentialComplexesFragment> create(
      Provider<ViewModelFactory<ResidentialComplexesViewModel>> viewModelFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ResidentialComplexesRouter> routerProvider) {
    return new ResidentialComplexesFragment_MembersInjector(viewModelFactoryProvider, analyticsTrackerProvider, routerProvider);
  }

  @Override
  public void injectMembers(ResidentialComplexesFragment instance) {
    // The two fields covered by the MVI base injector are set first, through its helpers, and the
    // fragment's own router field is set last.
    SimpleMviFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SimpleMviFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Static, so the router can be assigned without an injector instance; it writes the fragment's
   * router field directly, which requires that field to be visible within this package.
   */
  public static void injectRouter(ResidentialComplexesFragment instance,
      ResidentialComplexesRouter router) {
    instance.router = router;
  }
}
