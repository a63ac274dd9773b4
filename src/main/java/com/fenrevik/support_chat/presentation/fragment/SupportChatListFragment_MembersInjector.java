/*
 * Dagger members injector for SupportChatListFragment: it keeps three providers, and each
 * injectMembers call takes one value from each and writes it into the fragment. The view model
 * factory and the analytics tracker are set through static helpers on
 * SimpleMviFragment_MembersInjector. Only the router is assigned by this class, directly into a
 * field that cannot be private.
 */
package com.fenrevik.support_chat.presentation.fragment;

import com.fenrevik.support_chat.presentation.router.ChatRouter;
import com.fenrevik.support_chat.presentation.viewmodel.SupportChatListViewModel;
import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.mvi.SimpleMviFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportChatListFragment_MembersInjector implements MembersInjector<SupportChatListFragment> {
  private final Provider<ViewModelFactory<SupportChatListViewModel>> viewModelFactoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ChatRouter> routerProvider;

  /**
   * The parameter order here is factory, tracker, router, which differs from the
   * NewIssuePlaceFragment injector; create passes them through in this same order.
   */
  public SupportChatListFragment_MembersInjector(
      Provider<ViewModelFactory<SupportChatListViewModel>> viewModelFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ChatRouter> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SupportChatListFragment> create(
      Provider<ViewModelFactory<SupportChatListViewModel>> viewModelFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ChatRouter> routerProvider) {
    return new SupportChatListFragment_MembersInjector(viewModelFactoryProvider, analyticsTrackerProvider, routerProvider);
  }

  @Override
  public void injectMembers(SupportChatListFragment instance) {
    SimpleMviFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SimpleMviFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Static, so other generated code can set the router on its own; a null router is stored without
   * any check.
   */
  public static void injectRouter(SupportChatListFragment instance, ChatRouter router) {
    instance.router = router;
  }
}
