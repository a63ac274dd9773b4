/*
 * Gives a TableDialog its TableViewModel factory. create() wraps the provider, injectMembers
 * resolves it on each call, and injectViewModelFactory assigns the dialog's field directly.
 */
package com.fenrevik.additional_services.presentation.fragment;

import com.fenrevik.additional_services.presentation.viewmodel.TableViewModel;

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TableDialog_MembersInjector implements MembersInjector<TableDialog> {
  private final Provider<ViewModelFactory<TableViewModel>> viewModelFactoryProvider;

  public TableDialog_MembersInjector(Provider<ViewModelFactory<TableViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TableDialog> create(Provider<ViewModelFactory<TableViewModel>> viewModelFactoryProvider) {
    return new TableDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TableDialog instance) {
    // Asks the provider again for every dialog injected rather than reusing an earlier result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so a caller with a ready factory can set the field without an injector.
   */
  public static void injectViewModelFactory(TableDialog instance, ViewModelFactory<TableViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
