/*
 * Injects the view-model factory of EvaluationWorkDialogFragment. injectMembers takes a
 * ViewModelFactory<EvaluationWorkViewModel> from its provider, and injectViewModelFactory stores
 * it in the fragment's viewModelFactory field. Because that field is written directly, it cannot
 * be private.
 */
package com.fenrevik.support_chat.presentation.fragment;

import com.fenrevik.support_chat.presentation.viewmodel.EvaluationWorkViewModel;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationWorkDialogFragment_MembersInjector implements MembersInjector<EvaluationWorkDialogFragment> {
  private final Provider<ViewModelFactory<EvaluationWorkViewModel>> viewModelFactoryProvider;

  public EvaluationWorkDialogFragment_MembersInjector(
      Provider<ViewModelFactory<EvaluationWorkViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EvaluationWorkDialogFragment> create(
      Provider<ViewModelFactory<EvaluationWorkViewModel>> viewModelFactoryProvider) {
    return new EvaluationWorkDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EvaluationWorkDialogFragment instance) {
    // Runs once per injectMembers call; the factory is fetched at that moment, not when the
    // injector is created.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EvaluationWorkDialogFragment instance, ViewModelFactory<EvaluationWorkViewModel> viewModelFactory) {
    // Overwrites the field with no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
