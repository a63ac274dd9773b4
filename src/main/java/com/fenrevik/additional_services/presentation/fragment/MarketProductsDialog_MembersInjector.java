/*
 * Gives a MarketProductsDialog its view-model factory for MarketProductsViewModel; this dialog
 * takes no router. injectMembers resolves the one stored provider on each call and writes the
 * result through injectViewModelFactory, which is a direct field assignment.
 */
package com.fenrevik.additional_services.presentation.fragment;

import com.fenrevik.additional_services.presentation.viewmodel.MarketProductsViewModel;

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketProductsDialog_MembersInjector implements MembersInjector<MarketProductsDialog> {
  private final Provider<ViewModelFactory<MarketProductsViewModel>> viewModelFactoryProvider;

  public MarketProductsDialog_MembersInjector(Provider<ViewModelFactory<MarketProductsViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MarketProductsDialog> create(Provider<ViewModelFactory<MarketProductsViewModel>> viewModelFactoryProvider) {
    return new MarketProductsDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MarketProductsDialog instance) {
    // A new provider lookup happens for each dialog injected, so two dialogs get whatever the
    // provider returns on two separate calls.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Can be called on its own with a factory the caller already holds.
   */
  public static void injectViewModelFactory(MarketProductsDialog instance, ViewModelFactory<MarketProductsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
