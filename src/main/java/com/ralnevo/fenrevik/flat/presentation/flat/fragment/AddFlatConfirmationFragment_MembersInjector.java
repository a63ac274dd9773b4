/*
 * Fills the two injected fields of an AddFlatConfirmationFragment. The analytics tracker is set
 * through the base SimpleFragment_MembersInjector helper, and the view-model factory through this
 * class's own static helper. Both providers are held from construction, and each is asked for a
 * value every time injectMembers runs.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.flat.presentation.flat.viewmodel.AddFlatConfirmationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddFlatConfirmationFragment_MembersInjector implements MembersInjector<AddFlatConfirmationFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ViewModelFactory<AddFlatConfirmationViewModel>> viewModelFactoryProvider;

  public AddFlatConfirmationFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ViewModelFactory<AddFlatConfirmationViewModel>> viewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddFlatConfirmationFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ViewModelFactory<AddFlatConfirmationViewModel>> viewModelFactoryProvider) {
    return new AddFlatConfirmationFragment_MembersInjector(analyticsTrackerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddFlatConfirmationFragment instance) {
    // The tracker lives on the shared base fragment, so its setter comes from that base's
    // injector; it is set before the factory provider is queried.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Public and static so a component can set the factory without building this injector; the value
  // is stored exactly as passed, null included.
  public static void injectViewModelFactory(AddFlatConfirmationFragment instance,
      ViewModelFactory<AddFlatConfirmationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
