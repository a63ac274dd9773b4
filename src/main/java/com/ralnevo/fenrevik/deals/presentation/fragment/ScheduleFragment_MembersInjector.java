/*
 * Fills a ScheduleFragment's injected fields from two Dagger providers held since construction.
 * injectMembers pulls one value from each provider per call: it sets the analytics tracker through
 * SimpleFragment_MembersInjector and writes the ScheduleViewModel factory directly on the
 * fragment.
 */
package com.ralnevo.fenrevik.deals.presentation.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.deals.presentation.viewmodel.ScheduleViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ViewModelFactory<ScheduleViewModel>> viewModelFactoryProvider;

  public ScheduleFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ViewModelFactory<ScheduleViewModel>> viewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ScheduleFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ViewModelFactory<ScheduleViewModel>> viewModelFactoryProvider) {
    return new ScheduleFragment_MembersInjector(analyticsTrackerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ScheduleFragment instance) {
    // Tracker first, factory second, so if the tracker provider throws, the factory field is left
    // as it was.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static and provider-free, so a caller that already holds a factory can set it directly; the
   * reference is stored unchecked, null included.
   */
  public static void injectViewModelFactory(ScheduleFragment instance, ViewModelFactory<ScheduleViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
