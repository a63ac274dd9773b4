/*
 * Fills the injectable fields of NewIssueObjectFragment, reading each provider at that moment.
 * injectMembers sets the analytics tracker through SimpleFragment_MembersInjector, then the
 * view-model factory, then the NewIssueRouter. The layout matches
 * NewIssueCategoryFragment_MembersInjector, with the factory typed to NewIssueObjectViewModel
 * instead.
 */
package com.fenrevik.support_chat.presentation.fragment;

import com.fenrevik.support_chat.presentation.router.NewIssueRouter;
import com.fenrevik.support_chat.presentation.viewmodel.NewIssueObjectViewModel;
import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewIssueObjectFragment_MembersInjector implements MembersInjector<NewIssueObjectFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Provides the factory, not a view model, typed to NewIssueObjectViewModel.
   */
  private final Provider<ViewModelFactory<NewIssueObjectViewModel>> viewModelFactoryProvider;

  private final Provider<NewIssueRouter> routerProvider;

  public NewIssueObjectFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ViewModelFactory<NewIssueObjectViewModel>> viewModelFactoryProvider,
      Provider<NewIssueRouter> routerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<NewIssueObjectFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ViewModelFactory<NewIssueObjectViewModel>> viewModelFactoryProvider,
      Provider<NewIssueRouter> routerProvider) {
    return new NewIssueObjectFragment_MembersInjector(analyticsTrackerProvider, viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(NewIssueObjectFragment instance) {
    // The tracker comes first and is written by SimpleFragment_MembersInjector, not by a method in
    // this class.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Assigns directly to the fragment's field, replacing any previous value, with no null check.
   */
  public static void injectViewModelFactory(NewIssueObjectFragment instance, ViewModelFactory<NewIssueObjectViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(NewIssueObjectFragment instance, NewIssueRouter router) {
    // Same direct assignment for the router; it can also be called on its own with a ready router.
    instance.router = router;
  }
}
