/*
 * Assigns the viewModelFactory field of an existing SimpleMviActivity, drawing the factory from a
 * Provider held by this injector. The factory's type parameter matches the activity's ViewModel
 * parameter, so the activity receives a factory for exactly its own view model type.
 */
package com.ralnevo.fenrevik.coreui.presentation.mvi;

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleMviActivity_MembersInjector<STATE, EFFECT, EVENT, ViewModel extends MviViewModel<STATE, EFFECT, EVENT>> implements MembersInjector<SimpleMviActivity<STATE, EFFECT, EVENT, ViewModel>> {
  private final Provider<ViewModelFactory<ViewModel>> viewModelFactoryProvider;

  public SimpleMviActivity_MembersInjector(
      Provider<ViewModelFactory<ViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <STATE, EFFECT, EVENT, ViewModel extends MviViewModel<STATE, EFFECT, EVENT>> MembersInjector<SimpleMviActivity<STATE, EFFECT, EVENT, ViewModel>> create(
      Provider<ViewModelFactory<ViewModel>> viewModelFactoryProvider) {
    return new SimpleMviActivity_MembersInjector<STATE, EFFECT, EVENT, ViewModel>(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SimpleMviActivity<STATE, EFFECT, EVENT, ViewModel> instance) {
    // Each call fetches a factory from the provider and passes it through the static setter, which
    // also serves callers that already hold a factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <STATE, EFFECT, EVENT, ViewModel extends MviViewModel<STATE, EFFECT, EVENT>> void injectViewModelFactory(
      SimpleMviActivity<STATE, EFFECT, EVENT, ViewModel> instance,
      ViewModelFactory<ViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
