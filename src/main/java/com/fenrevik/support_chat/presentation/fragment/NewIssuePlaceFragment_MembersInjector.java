/*
 * Dagger members injector that fills the injectable fields of a NewIssuePlaceFragment the
 * framework has already constructed. create stores three providers, and each injectMembers call
 * asks each provider for one value and assigns the analytics tracker, then the view model factory,
 * then the router. The tracker goes through the static helper on SimpleFragment_MembersInjector,
 * while the factory and the router go through this class's own static setters, which write the
 * fragment's fields directly, so those fields cannot be private.
 */
package com.fenrevik.support_chat.presentation.fragment;

import com.fenrevik.support_chat.presentation.router.NewIssueRouter;
import com.fenrevik.support_chat.presentation.viewmodel.NewIssuePlaceViewModel;
import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewIssuePlaceFragment_MembersInjector implements MembersInjector<NewIssuePlaceFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ViewModelFactory<NewIssuePlaceViewModel>> viewModelFactoryProvider;

  private final Provider<NewIssueRouter> routerProvider;

  public NewIssuePlaceFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ViewModelFactory<NewIssuePlaceViewModel>> viewModelFactoryProvider,
      Provider<NewIssueRouter> routerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<NewIssuePlaceFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ViewModelFactory<NewIssuePlaceViewModel>> viewModelFactoryProvider,
      Provider<NewIssueRouter> routerProvider) {
    return new NewIssuePlaceFragment_MembersInjector(analyticsTrackerProvider, viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(NewIssuePlaceFragment instance) {
    // Providers are read here, not in the constructor, so values are fetched on each injection; if
    // one get throws, the fields after it stay unset.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModelFactory(NewIssuePlaceFragment instance, ViewModelFactory<NewIssuePlaceViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(NewIssuePlaceFragment instance, NewIssueRouter router) {
    instance.router = router;
  }
}
