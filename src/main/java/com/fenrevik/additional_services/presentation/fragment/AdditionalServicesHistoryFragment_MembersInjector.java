/*
 * Fills the router and view-model factory fields of an AdditionalServicesHistoryFragment. The
 * router is an AdditionalServicesRouter and the factory is typed to
 * AdditionalServicesHistoryViewModel. create() stores the two providers, and injectMembers pulls
 * one value from each and writes it with injectRouter and then injectViewModelFactory. The static
 * setters assign the fragment's fields directly, so they need no injector instance and can be
 * called with values resolved elsewhere.
 */
package com.fenrevik.additional_services.presentation.fragment;

import com.fenrevik.additional_services.presentation.viewmodel.AdditionalServicesHistoryViewModel;
import com.fenrevik.additional_services.router.AdditionalServicesRouter;

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdditionalServicesHistoryFragment_MembersInjector implements MembersInjector<AdditionalServicesHistoryFragment> {
  private final Provider<AdditionalServicesRouter> routerProvider;

  /**
   * Typed to the history view model, so a provider for another view model's factory is rejected at
   * compile time.
   */
  private final Provider<ViewModelFactory<AdditionalServicesHistoryViewModel>> viewModelFactoryProvider;

  public AdditionalServicesHistoryFragment_MembersInjector(Provider<AdditionalServicesRouter> routerProvider, Provider<ViewModelFactory<AdditionalServicesHistoryViewModel>> viewModelFactoryProvider) {
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdditionalServicesHistoryFragment> create(Provider<AdditionalServicesRouter> routerProvider, Provider<ViewModelFactory<AdditionalServicesHistoryViewModel>> viewModelFactoryProvider) {
    return new AdditionalServicesHistoryFragment_MembersInjector(routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdditionalServicesHistoryFragment instance) {
    injectRouter(instance, routerProvider.get());
    // Runs after injectRouter. The two steps touch separate fields, so neither uses the other's
    // value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRouter(AdditionalServicesHistoryFragment instance, AdditionalServicesRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(AdditionalServicesHistoryFragment instance, ViewModelFactory<AdditionalServicesHistoryViewModel> viewModelFactory) {
    // Overwrites whatever factory the field held before.
    instance.viewModelFactory = viewModelFactory;
  }
}
