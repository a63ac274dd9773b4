/*
 * Adapts the module's provideViewModel method to a Provider of MainViewModel. It holds the module
 * and three providers, resolves Settings on each get, and hands over the authorized and guest view
 * model providers unresolved, so neither is built until the module asks for it.
 */
package com.ralnevo.fenrevik.pagemain.di;

import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.pagemain.presentation.viewmodel.AuthorizedMainViewModel;
import com.ralnevo.fenrevik.pagemain.presentation.viewmodel.GuestMainViewModel;
import com.ralnevo.fenrevik.pagemain.presentation.viewmodel.MainViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainViewModelModule_ProvideViewModelFactory implements Factory<MainViewModel> {
  private final MainViewModelModule module;

  private final Provider<AuthorizedMainViewModel> authorizedMainViewModelProvider;

  private final Provider<GuestMainViewModel> guestMainViewModelProvider;

  private final Provider<Settings> settingsProvider;

  public MainViewModelModule_ProvideViewModelFactory(MainViewModelModule module,
      Provider<AuthorizedMainViewModel> authorizedMainViewModelProvider,
      Provider<GuestMainViewModel> guestMainViewModelProvider,
      Provider<Settings> settingsProvider) {
    this.module = module;
    this.authorizedMainViewModelProvider = authorizedMainViewModelProvider;
    this.guestMainViewModelProvider = guestMainViewModelProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public MainViewModel get() {
    // No caching here: each get calls the module again, so the once-per-component reuse comes only
    // from the DoubleCheck wrapper that DaggerMainComponent applies.
    return provideViewModel(module, authorizedMainViewModelProvider, guestMainViewModelProvider, settingsProvider.get());
  }

  public static MainViewModelModule_ProvideViewModelFactory create(MainViewModelModule module,
      Provider<AuthorizedMainViewModel> authorizedMainViewModelProvider,
      Provider<GuestMainViewModel> guestMainViewModelProvider,
      Provider<Settings> settingsProvider) {
    return new MainViewModelModule_ProvideViewModelFactory(module, authorizedMainViewModelProvider, guestMainViewModelProvider, settingsProvider);
  }

  public static MainViewModel provideViewModel(MainViewModelModule instance,
      Provider<AuthorizedMainViewModel> authorizedMainViewModel,
      Provider<GuestMainViewModel> guestMainViewModel, Settings settings) {
    // A null from the module throws NullPointerException here instead of reaching the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(authorizedMainViewModel, guestMainViewModel, settings));
  }
}
