/*
 * Fills the two injectable fields of an AdditionalServiceFragment: its AdditionalServiceRouter and
 * its view-model factory for AdditionalServiceViewModel. injectMembers asks each stored provider
 * for a value and writes it through the static setters. Those setters assign the fields directly,
 * so the fields must be reachable from this package. Any fragment code that reads router or
 * viewModelFactory depends on injectMembers having run first.
 */
package com.fenrevik.additional_services.presentation.fragment;

import com.fenrevik.additional_services.presentation.viewmodel.AdditionalServiceViewModel;
import com.fenrevik.additional_services.router.AdditionalServiceRouter;

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdditionalServiceFragment_MembersInjector implements MembersInjector<AdditionalServiceFragment> {
  private final Provider<AdditionalServiceRouter> routerProvider;

  private final Provider<ViewModelFactory<AdditionalServiceViewModel>> viewModelFactoryProvider;

  public AdditionalServiceFragment_MembersInjector(Provider<AdditionalServiceRouter> routerProvider, Provider<ViewModelFactory<AdditionalServiceViewModel>> viewModelFactoryProvider) {
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdditionalServiceFragment> create(Provider<AdditionalServiceRouter> routerProvider, Provider<ViewModelFactory<AdditionalServiceViewModel>> viewModelFactoryProvider) {
    return new AdditionalServiceFragment_MembersInjector(routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdditionalServiceFragment instance) {
    // Each injection asks both providers again, so a fragment that is injected twice can end up
    // with new router and factory objects.
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRouter(AdditionalServiceFragment instance, AdditionalServiceRouter router) {
    // Plain assignment with no null check, so a null router is stored as given.
    instance.router = router;
  }

  public static void injectViewModelFactory(AdditionalServiceFragment instance, ViewModelFactory<AdditionalServiceViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
