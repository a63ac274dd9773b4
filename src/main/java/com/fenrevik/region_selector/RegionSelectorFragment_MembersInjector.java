/*
 * Assigns a RegionSelectorFragment's viewModelFactory field. The instance form takes a value from
 * its provider on each injectMembers call, while the static setter lets a component supply the
 * factory directly, as DaggerRegionSelectorComponent does.
 */
package com.fenrevik.region_selector;

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegionSelectorFragment_MembersInjector implements MembersInjector<RegionSelectorFragment> {
  private final Provider<ViewModelFactory<RegionSelectorViewModel>> viewModelFactoryProvider;

  public RegionSelectorFragment_MembersInjector(
      Provider<ViewModelFactory<RegionSelectorViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegionSelectorFragment> create(
      Provider<ViewModelFactory<RegionSelectorViewModel>> viewModelFactoryProvider) {
    return new RegionSelectorFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegionSelectorFragment instance) {
    // The provider is asked again on every injection, so whether fragments share a factory depends
    // entirely on that provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is written directly, so it must be visible from this package; a null argument is
   * stored as given.
   */
  public static void injectViewModelFactory(RegionSelectorFragment instance,
      ViewModelFactory<RegionSelectorViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
