/*
 * Sets the single injected field of an AddViewerFragment, its view-model factory, from a provider
 * held since construction. This injector never calls SimpleFragment_MembersInjector, so no
 * analytics tracker is written here.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.fragment;

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.flat.presentation.flat.viewmodel.AddViewerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddViewerFragment_MembersInjector implements MembersInjector<AddViewerFragment> {
  private final Provider<ViewModelFactory<AddViewerViewModel>> viewModelFactoryProvider;

  public AddViewerFragment_MembersInjector(
      Provider<ViewModelFactory<AddViewerViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddViewerFragment> create(
      Provider<ViewModelFactory<AddViewerViewModel>> viewModelFactoryProvider) {
    return new AddViewerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddViewerFragment instance) {
    // A fresh get() runs on each call, so injecting the same fragment twice can assign a different
    // factory if the provider is unscoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddViewerFragment instance,
      ViewModelFactory<AddViewerViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
