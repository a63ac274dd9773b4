/*
 * Fills an InspectionFragment's injected fields from two Dagger providers kept since construction.
 * injectMembers asks each provider for a value once per call and assigns it: first the analytics
 * tracker, through SimpleFragment_MembersInjector, which owns the field shared by the fragment
 * base. Then the checklist navigator is written straight into the fragment.
 */
package com.ralnevo.fenrevik.deals.presentation.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.core.navigator.ChecklistNavigator;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionFragment_MembersInjector implements MembersInjector<InspectionFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ChecklistNavigator> checklistNavigatorProvider;

  public InspectionFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ChecklistNavigator> checklistNavigatorProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.checklistNavigatorProvider = checklistNavigatorProvider;
  }

  public static MembersInjector<InspectionFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ChecklistNavigator> checklistNavigatorProvider) {
    return new InspectionFragment_MembersInjector(analyticsTrackerProvider, checklistNavigatorProvider);
  }

  @Override
  public void injectMembers(InspectionFragment instance) {
    // The tracker goes in first, so if this get throws, the navigator is never assigned.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectChecklistNavigator(instance, checklistNavigatorProvider.get());
  }

  /**
   * Static so a value can be set without any provider; it writes the reference unchecked.
   */
  public static void injectChecklistNavigator(InspectionFragment instance, ChecklistNavigator checklistNavigator) {
    instance.checklistNavigator = checklistNavigator;
  }
}
