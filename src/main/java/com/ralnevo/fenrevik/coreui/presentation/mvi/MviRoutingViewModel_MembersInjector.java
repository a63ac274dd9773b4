/*
 * Fills the router field of an already constructed MviRoutingViewModel from a Provider, so the
 * router arrives after construction rather than as a constructor argument. The injector keeps the
 * Provider rather than a router, so each injectMembers call asks it afresh.
 */
package com.ralnevo.fenrevik.coreui.presentation.mvi;

import com.ralnevo.fenrevik.coreui.presentation.router.IRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MviRoutingViewModel_MembersInjector<STATE, EFFECT, EVENT, ROUTER extends IRouter> implements MembersInjector<MviRoutingViewModel<STATE, EFFECT, EVENT, ROUTER>> {
  private final Provider<ROUTER> routerProvider;

  public MviRoutingViewModel_MembersInjector(Provider<ROUTER> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static <STATE, EFFECT, EVENT, ROUTER extends IRouter> MembersInjector<MviRoutingViewModel<STATE, EFFECT, EVENT, ROUTER>> create(
      Provider<ROUTER> routerProvider) {
    return new MviRoutingViewModel_MembersInjector<STATE, EFFECT, EVENT, ROUTER>(routerProvider);
  }

  @Override
  public void injectMembers(MviRoutingViewModel<STATE, EFFECT, EVENT, ROUTER> instance) {
    // The provider is queried on every injection. Whether that yields a new or a shared router
    // depends on how the provider is bound.
    injectRouter(instance, routerProvider.get());
  }

  public static <STATE, EFFECT, EVENT, ROUTER extends IRouter> void injectRouter(
      MviRoutingViewModel<STATE, EFFECT, EVENT, ROUTER> instance, ROUTER router) {
    instance.router = router;
  }
}
