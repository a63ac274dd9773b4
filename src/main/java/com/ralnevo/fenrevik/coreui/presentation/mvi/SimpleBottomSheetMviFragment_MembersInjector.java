/*
 * Sets the viewModelFactory field on an existing SimpleBottomSheetMviFragment from a Provider of
 * ViewModelFactory typed to the fragment's own view model. The static injectViewModelFactory lets
 * a caller assign a factory directly. injectMembers obtains one from the provider and delegates to
 * that setter, so both paths write the field the same way.
 */
package com.ralnevo.fenrevik.coreui.presentation.mvi;

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleBottomSheetMviFragment_MembersInjector<STATE, EFFECT, EVENT, ViewModel extends MviViewModel<STATE, EFFECT, EVENT>> implements MembersInjector<SimpleBottomSheetMviFragment<STATE, EFFECT, EVENT, ViewModel>> {
  private final Provider<ViewModelFactory<ViewModel>> viewModelFactoryProvider;

  public SimpleBottomSheetMviFragment_MembersInjector(
      Provider<ViewModelFactory<ViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <STATE, EFFECT, EVENT, ViewModel extends MviViewModel<STATE, EFFECT, EVENT>> MembersInjector<SimpleBottomSheetMviFragment<STATE, EFFECT, EVENT, ViewModel>> create(
      Provider<ViewModelFactory<ViewModel>> viewModelFactoryProvider) {
    return new SimpleBottomSheetMviFragment_MembersInjector<STATE, EFFECT, EVENT, ViewModel>(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SimpleBottomSheetMviFragment<STATE, EFFECT, EVENT, ViewModel> instance) {
    // The factory is fetched at injection time, not when this injector is built, so the provider
    // is consulted once per fragment injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <STATE, EFFECT, EVENT, ViewModel extends MviViewModel<STATE, EFFECT, EVENT>> void injectViewModelFactory(
      SimpleBottomSheetMviFragment<STATE, EFFECT, EVENT, ViewModel> instance,
      ViewModelFactory<ViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
