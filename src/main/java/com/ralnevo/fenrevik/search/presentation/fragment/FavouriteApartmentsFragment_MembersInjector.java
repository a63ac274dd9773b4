/*
 * Fills the injectable fields of a FavouriteApartmentsFragment. injectMembers reads one value from
 * each of three providers. The analytics tracker goes through SimpleFragment_MembersInjector, and
 * the FavouritesRouter and view-model factory are written by this class's static helpers, which
 * assign the fragment's fields directly. Because the helpers write fields rather than call
 * setters, those fields cannot be private.
 */
package com.ralnevo.fenrevik.search.presentation.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.search.presentation.viewmodel.FavouriteApartmentsViewModel;
import com.ralnevo.fenrevik.search.router.FavouritesRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavouriteApartmentsFragment_MembersInjector implements MembersInjector<FavouriteApartmentsFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * The router type is FavouritesRouter, not a router named after the fragment as in the other
   * injectors here.
   */
  private final Provider<FavouritesRouter> routerProvider;

  private final Provider<ViewModelFactory<FavouriteApartmentsViewModel>> viewModelFactoryProvider;

  public FavouriteApartmentsFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FavouritesRouter> routerProvider,
      Provider<ViewModelFactory<FavouriteApartmentsViewModel>> viewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FavouriteApartmentsFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FavouritesRouter> routerProvider,
      Provider<ViewModelFactory<FavouriteApartmentsViewModel>> viewModelFactoryProvider) {
    return new FavouriteApartmentsFragment_MembersInjector(analyticsTrackerProvider, routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FavouriteApartmentsFragment instance) {
    // Runs on a fragment that already exists; its fields stay unset until this call completes.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRouter(FavouriteApartmentsFragment instance, FavouritesRouter router) {
    instance.router = router;
  }

  /**
   * Overwrites any factory already in the field.
   */
  public static void injectViewModelFactory(FavouriteApartmentsFragment instance, ViewModelFactory<FavouriteApartmentsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
