/*
 * Fills the settings and viewModelFactory fields of an existing RequestHelpDialog from two
 * providers. injectMembers reads each provider once and calls the static setters in order,
 * Settings first and then the factory. Callers that already hold ready values can call those
 * static setters directly.
 */
package com.ralnevo.fenrevik.basedialog;

import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RequestHelpDialog_MembersInjector implements MembersInjector<RequestHelpDialog> {
  private final Provider<Settings> settingsProvider;

  private final Provider<ViewModelFactory<RequestHelpViewModel>> viewModelFactoryProvider;

  public RequestHelpDialog_MembersInjector(Provider<Settings> settingsProvider,
      Provider<ViewModelFactory<RequestHelpViewModel>> viewModelFactoryProvider) {
    this.settingsProvider = settingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RequestHelpDialog> create(Provider<Settings> settingsProvider,
      Provider<ViewModelFactory<RequestHelpViewModel>> viewModelFactoryProvider) {
    return new RequestHelpDialog_MembersInjector(settingsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RequestHelpDialog instance) {
    // Fields are assigned directly rather than through methods, so RequestHelpDialog has to keep
    // them non-private and in this package for this code to compile.
    injectSettings(instance, settingsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSettings(RequestHelpDialog instance, Settings settings) {
    instance.settings = settings;
  }

  // The factory is stored exactly as given, and nothing here checks it for null.
  public static void injectViewModelFactory(RequestHelpDialog instance,
      ViewModelFactory<RequestHelpViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
