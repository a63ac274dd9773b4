/*
 * Sets the SingleChatRouter on an already constructed SupportChatViewModel by delegating to
 * MviRoutingViewModel_MembersInjector.injectRouter. This is the same step
 * SupportChatViewModel_Factory performs after construction.
 */
package com.fenrevik.support_chat.presentation.viewmodel;

import com.ralnevo.fenrevik.coreui.presentation.mvi.MviRoutingViewModel_MembersInjector;
import com.fenrevik.support_chat.presentation.router.SingleChatRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportChatViewModel_MembersInjector implements MembersInjector<SupportChatViewModel> {
  private final Provider<SingleChatRouter> routerProvider;

  public SupportChatViewModel_MembersInjector(Provider<SingleChatRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SupportChatViewModel> create(
      Provider<SingleChatRouter> routerProvider) {
    return new SupportChatViewModel_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(SupportChatViewModel instance) {
    // The provider is resolved at each injection rather than when this injector is created, so
    // create can be called before a router is available.
    MviRoutingViewModel_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
