/*
 * Fills the analyticsTracker field of a SimpleFragment after construction. The instance form reads
 * the tracker from its provider on every injectMembers call, and the static injectAnalyticsTracker
 * does the actual assignment. Other injectors, those for PhotoViewerFragment and
 * SimpleSearchFragment, call that static method to set the same inherited field.
 */
package com.ralnevo.fenrevik.coreui.presentation.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleFragment_MembersInjector implements MembersInjector<SimpleFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SimpleFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<SimpleFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SimpleFragment_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(SimpleFragment instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectAnalyticsTracker(SimpleFragment instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
