/*
 * Fills the injectable fields of an AddCountersValueFragment after the fragment has been created,
 * because fragments are not built through a constructor that could receive these values.
 * injectMembers first sets the analytics tracker through SimpleFragment_MembersInjector and then
 * sets the view model factory. It takes one value from each provider on every call.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.flat.presentation.counter.viewmodel.AddCountersValueViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCountersValueFragment_MembersInjector implements MembersInjector<AddCountersValueFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ViewModelFactory<AddCountersValueViewModel>> viewModelFactoryProvider;

  public AddCountersValueFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ViewModelFactory<AddCountersValueViewModel>> viewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddCountersValueFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ViewModelFactory<AddCountersValueViewModel>> viewModelFactoryProvider) {
    return new AddCountersValueFragment_MembersInjector(analyticsTrackerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddCountersValueFragment instance) {
    // The tracker is assigned through SimpleFragment_MembersInjector, so that assignment is reused
    // rather than written again here.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must be visible from this package. The method
   * can also be called on its own to set only this one field, with no null check.
   */
  public static void injectViewModelFactory(AddCountersValueFragment instance,
      ViewModelFactory<AddCountersValueViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
