/*
 * Fills the injectable fields of NewIssueCategoryFragment in a fixed order: the analytics tracker
 * through SimpleFragment_MembersInjector, then the view-model factory, then the NewIssueRouter.
 * Each value is taken from its provider during injectMembers, and the two local static methods
 * write straight into the fragment's fields.
 */
package com.fenrevik.support_chat.presentation.fragment;

import com.fenrevik.support_chat.presentation.router.NewIssueRouter;
import com.fenrevik.support_chat.presentation.viewmodel.NewIssueCategoryViewModel;
import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewIssueCategoryFragment_MembersInjector implements MembersInjector<NewIssueCategoryFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * The fragment receives the ViewModelFactory itself, not a view model.
   */
  private final Provider<ViewModelFactory<NewIssueCategoryViewModel>> viewModelFactoryProvider;

  private final Provider<NewIssueRouter> routerProvider;

  public NewIssueCategoryFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ViewModelFactory<NewIssueCategoryViewModel>> viewModelFactoryProvider,
      Provider<NewIssueRouter> routerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<NewIssueCategoryFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ViewModelFactory<NewIssueCategoryViewModel>> viewModelFactoryProvider,
      Provider<NewIssueRouter> routerProvider) {
    return new NewIssueCategoryFragment_MembersInjector(analyticsTrackerProvider, viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(NewIssueCategoryFragment instance) {
    // The tracker is set by the SimpleFragment injector before this class's own fields.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Static and public, so these setters can also be called directly with ready values; each
   * overwrites the current field.
   */
  public static void injectViewModelFactory(NewIssueCategoryFragment instance, ViewModelFactory<NewIssueCategoryViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(NewIssueCategoryFragment instance, NewIssueRouter router) {
    instance.router = router;
  }
}
