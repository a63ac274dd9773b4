/*
 * Fills FlatSelectorDialog's viewModelFactory field from a provider of
 * ViewModelFactory<FlatSelectorViewModel>. injectMembers fetches one factory and hands it to
 * injectViewModelFactory, which writes the field directly. The dialog has to be injected this way
 * before it reads the field.
 */
package com.ralnevo.fenrevik.flat.presentation.selector.fragment;

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.flat.presentation.selector.viewmodel.FlatSelectorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlatSelectorDialog_MembersInjector implements MembersInjector<FlatSelectorDialog> {
  private final Provider<ViewModelFactory<FlatSelectorViewModel>> viewModelFactoryProvider;

  public FlatSelectorDialog_MembersInjector(
      Provider<ViewModelFactory<FlatSelectorViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FlatSelectorDialog> create(
      Provider<ViewModelFactory<FlatSelectorViewModel>> viewModelFactoryProvider) {
    return new FlatSelectorDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FlatSelectorDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FlatSelectorDialog instance,
      ViewModelFactory<FlatSelectorViewModel> viewModelFactory) {
    // This is a direct field write, so viewModelFactory must stay visible to this package and
    // cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
