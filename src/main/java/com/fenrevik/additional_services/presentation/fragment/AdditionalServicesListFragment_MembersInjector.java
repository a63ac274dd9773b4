/*
 * Sets the AdditionalServicesRouter and the AdditionalServicesListViewModel factory on an
 * AdditionalServicesListFragment. injectMembers resolves both providers on every call and hands
 * the values to the two static setters. Each setter is a single field write with no checks. The
 * router type is the same one the history fragment's injector uses, while the factory type differs
 * per screen.
 */
package com.fenrevik.additional_services.presentation.fragment;

import com.fenrevik.additional_services.presentation.viewmodel.AdditionalServicesListViewModel;
import com.fenrevik.additional_services.router.AdditionalServicesRouter;

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdditionalServicesListFragment_MembersInjector implements MembersInjector<AdditionalServicesListFragment> {
  private final Provider<AdditionalServicesRouter> routerProvider;

  private final Provider<ViewModelFactory<AdditionalServicesListViewModel>> viewModelFactoryProvider;

  public AdditionalServicesListFragment_MembersInjector(Provider<AdditionalServicesRouter> routerProvider, Provider<ViewModelFactory<AdditionalServicesListViewModel>> viewModelFactoryProvider) {
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdditionalServicesListFragment> create(Provider<AdditionalServicesRouter> routerProvider, Provider<ViewModelFactory<AdditionalServicesListViewModel>> viewModelFactoryProvider) {
    return new AdditionalServicesListFragment_MembersInjector(routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdditionalServicesListFragment instance) {
    // Both provider calls happen inside this method, so no value is resolved before the fragment
    // is injected.
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRouter(AdditionalServicesListFragment instance, AdditionalServicesRouter router) {
    instance.router = router;
  }

  /**
   * Overwrites any factory already stored in the field.
   */
  public static void injectViewModelFactory(AdditionalServicesListFragment instance, ViewModelFactory<AdditionalServicesListViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
