/*
 * Supplies a FlatDetailsFragment with its analytics tracker, FlatRouter and view-model factory.
 * The three providers are passed in once, through the constructor or create, and then stay fixed.
 * Each injectMembers call asks every provider for a value and writes it into the fragment. The
 * tracker goes into the base fragment field via SimpleFragment_MembersInjector, and the other two
 * go through the static setters below, which also let a component inject one field on its own.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.flat.presentation.flat.viewmodel.FlatDetailsViewModel;
import com.ralnevo.fenrevik.flat.router.FlatRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlatDetailsFragment_MembersInjector implements MembersInjector<FlatDetailsFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<FlatRouter> routerProvider;

  private final Provider<ViewModelFactory<FlatDetailsViewModel>> viewModelFactoryProvider;

  public FlatDetailsFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FlatRouter> routerProvider,
      Provider<ViewModelFactory<FlatDetailsViewModel>> viewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FlatDetailsFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<FlatRouter> routerProvider,
      Provider<ViewModelFactory<FlatDetailsViewModel>> viewModelFactoryProvider) {
    return new FlatDetailsFragment_MembersInjector(analyticsTrackerProvider, routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FlatDetailsFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    // Runs after the base tracker is set and before the factory; if routerProvider.get() throws,
    // the factory field is left unassigned.
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Plain field assignment with no copy or null check. The type here is FlatRouter, not the
  // AddFlatRouter or FlatInvoicesRouter used by the neighbouring injectors.
  public static void injectRouter(FlatDetailsFragment instance, FlatRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(FlatDetailsFragment instance,
      ViewModelFactory<FlatDetailsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
