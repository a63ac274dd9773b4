/*
 * Injects the two fields of a SimpleSearchFragment: the analytics tracker it inherits from
 * SimpleFragment and its own DummyInjectableField. Both values come from providers captured at
 * construction, and each provider is queried once per injectMembers call.
 */
package com.ralnevo.fenrevik.coreui.presentation.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleSearchFragment_MembersInjector implements MembersInjector<SimpleSearchFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<DummyInjectableField> dummyInjectableFieldProvider;

  public SimpleSearchFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.dummyInjectableFieldProvider = dummyInjectableFieldProvider;
  }

  public static MembersInjector<SimpleSearchFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider) {
    return new SimpleSearchFragment_MembersInjector(analyticsTrackerProvider, dummyInjectableFieldProvider);
  }

  @Override
  public void injectMembers(SimpleSearchFragment instance) {
    // Reuses SimpleFragment's static helper for the inherited field, then sets the subclass's own
    // field, so superclass members are filled first.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectDummyInjectableField(instance, dummyInjectableFieldProvider.get());
  }

  public static void injectDummyInjectableField(SimpleSearchFragment instance,
      DummyInjectableField dummyInjectableField) {
    // Assigns the field directly, which needs the field to be visible within this package.
    instance.dummyInjectableField = dummyInjectableField;
  }
}
