/*
 * Fills the injectable fields of ChatArchivedListFragment, each taken from its provider at
 * injection time. injectMembers first sets the analytics tracker through
 * SimpleFragment_MembersInjector, then the router, then the view-model factory. The static inject
 * methods assign the fragment's fields directly, so those fields cannot be private.
 */
package com.fenrevik.support_chat.presentation.fragment;

import com.fenrevik.support_chat.presentation.router.ChatRouter;
import com.fenrevik.support_chat.presentation.viewmodel.CharArchivedListViewModel;
import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatArchivedListFragment_MembersInjector implements MembersInjector<ChatArchivedListFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ChatRouter> routerProvider;

  /**
   * Provider of a factory typed to CharArchivedListViewModel; the fragment receives the factory,
   * not a view model.
   */
  private final Provider<ViewModelFactory<CharArchivedListViewModel>> viewModelFactoryProvider;

  public ChatArchivedListFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ChatRouter> routerProvider,
      Provider<ViewModelFactory<CharArchivedListViewModel>> viewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChatArchivedListFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ChatRouter> routerProvider,
      Provider<ViewModelFactory<CharArchivedListViewModel>> viewModelFactoryProvider) {
    return new ChatArchivedListFragment_MembersInjector(analyticsTrackerProvider, routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChatArchivedListFragment instance) {
    // The analytics tracker is assigned by SimpleFragment_MembersInjector rather than by a method
    // of this class, and it is set before the fragment's own fields.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRouter(ChatArchivedListFragment instance, ChatRouter router) {
    // Public and static, so the field can also be set without an injector instance; it overwrites
    // any value already there.
    instance.router = router;
  }

  public static void injectViewModelFactory(ChatArchivedListFragment instance, ViewModelFactory<CharArchivedListViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
