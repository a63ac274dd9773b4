/*
 * Fills the injectable fields of a SinglePromotionFragment that already exists, following Dagger's
 * MembersInjector contract. The three providers are stored at construction and are not called
 * until injectMembers runs. On each call, every provider gives one value. The tracker is written
 * through SimpleFragment_MembersInjector's static helper, and the view-model factory and router
 * through this class's own static setters. Writes happen in the order tracker, factory, router, so
 * a provider that throws leaves the later fields unassigned.
 */
package com.ralnevo.fenrevik.news.presentation.promotions.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.news.presentation.promotions.viewmodel.SinglePromotionViewModel;
import com.ralnevo.fenrevik.news.routing.PromotionsRouter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SinglePromotionFragment_MembersInjector implements MembersInjector<SinglePromotionFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ViewModelFactory<SinglePromotionViewModel>> viewModelFactoryProvider;

  private final Provider<PromotionsRouter> routerProvider;

  public SinglePromotionFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ViewModelFactory<SinglePromotionViewModel>> viewModelFactoryProvider,
      Provider<PromotionsRouter> routerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Static equivalent of the constructor that keeps no cache, so each call returns a new injector
   * over the given providers.
   */
  public static MembersInjector<SinglePromotionFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ViewModelFactory<SinglePromotionViewModel>> viewModelFactoryProvider,
      Provider<PromotionsRouter> routerProvider) {
    return new SinglePromotionFragment_MembersInjector(analyticsTrackerProvider, viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(SinglePromotionFragment instance) {
    // The tracker goes through SimpleFragment_MembersInjector's shared helper rather than a setter
    // here; DocumentsFragment_MembersInjector writes its tracker the same way.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Public and static, so code holding a built factory can set the field without providers; it
   * does no null check, and a later call overwrites the earlier value.
   */
  public static void injectViewModelFactory(SinglePromotionFragment instance, ViewModelFactory<SinglePromotionViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same contract as injectViewModelFactory: a plain field write with no check, overwriting any
   * router already set.
   */
  public static void injectRouter(SinglePromotionFragment instance, PromotionsRouter router) {
    instance.router = router;
  }
}
