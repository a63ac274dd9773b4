/*
 * Injects the single field of DownloadFileDialog. injectMembers reads a
 * ViewModelFactory<DownloadFileViewModel> from its provider, and the static injectViewModelFactory
 * assigns it to the dialog's viewModelFactory field.
 */
package com.fenrevik.support_chat.presentation.fragment;

import com.fenrevik.support_chat.presentation.viewmodel.DownloadFileViewModel;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadFileDialog_MembersInjector implements MembersInjector<DownloadFileDialog> {
  private final Provider<ViewModelFactory<DownloadFileViewModel>> viewModelFactoryProvider;

  public DownloadFileDialog_MembersInjector(
      Provider<ViewModelFactory<DownloadFileViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DownloadFileDialog> create(
      Provider<ViewModelFactory<DownloadFileViewModel>> viewModelFactoryProvider) {
    return new DownloadFileDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DownloadFileDialog instance) {
    // The provider is read on every injection, so each dialog instance gets whatever factory the
    // provider returns at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DownloadFileDialog instance, ViewModelFactory<DownloadFileViewModel> viewModelFactory) {
    // Direct field assignment; a later call overwrites the previous factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
