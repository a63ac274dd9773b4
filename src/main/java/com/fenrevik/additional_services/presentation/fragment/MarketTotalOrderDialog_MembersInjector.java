/*
 * Gives a MarketTotalOrderDialog its MarketTotalOrderViewModel factory through a single field
 * write, using the one provider stored at construction. create() wraps the provider, and
 * injectMembers resolves it and calls the static setter.
 */
package com.fenrevik.additional_services.presentation.fragment;

import com.fenrevik.additional_services.presentation.viewmodel.MarketTotalOrderViewModel;

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketTotalOrderDialog_MembersInjector implements MembersInjector<MarketTotalOrderDialog> {
  private final Provider<ViewModelFactory<MarketTotalOrderViewModel>> viewModelFactoryProvider;

  public MarketTotalOrderDialog_MembersInjector(Provider<ViewModelFactory<MarketTotalOrderViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MarketTotalOrderDialog> create(Provider<ViewModelFactory<MarketTotalOrderViewModel>> viewModelFactoryProvider) {
    return new MarketTotalOrderDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MarketTotalOrderDialog instance) {
    // The dialog's viewModelFactory field is set only once this line has run.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MarketTotalOrderDialog instance, ViewModelFactory<MarketTotalOrderViewModel> viewModelFactory) {
    // No null check, so a null factory is written to the field as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
