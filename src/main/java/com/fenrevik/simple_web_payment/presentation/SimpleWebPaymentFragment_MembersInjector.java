/*
 * Completes a SimpleWebPaymentFragment after it exists. The constructor or create holds two
 * providers, and injectMembers takes a tracker and a view-model factory from them. The tracker
 * goes to SimpleFragment_MembersInjector for the parent-type field, and injectViewModelFactory
 * writes the factory.
 */
package com.fenrevik.simple_web_payment.presentation;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the analytics tracker and the viewModelFactory fields on an existing
 * SimpleWebPaymentFragment. Each injectMembers call asks every provider again.
 */
public final class SimpleWebPaymentFragment_MembersInjector implements MembersInjector<SimpleWebPaymentFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Provides a factory typed for SimpleWebPaymentViewModel.
   */
  private final Provider<ViewModelFactory<SimpleWebPaymentViewModel>> viewModelFactoryProvider;

  public SimpleWebPaymentFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ViewModelFactory<SimpleWebPaymentViewModel>> viewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as the constructor, but typed as MembersInjector, so callers are not tied to this class.
   */
  public static MembersInjector<SimpleWebPaymentFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ViewModelFactory<SimpleWebPaymentViewModel>> viewModelFactoryProvider) {
    return new SimpleWebPaymentFragment_MembersInjector(analyticsTrackerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SimpleWebPaymentFragment instance) {
    // The parent-type field is filled first. If the tracker provider throws, the next line never
    // runs and viewModelFactory stays unset.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field writes, so the injected fields must stay non-private and visible to this package.
   */
  public static void injectViewModelFactory(SimpleWebPaymentFragment instance, ViewModelFactory<SimpleWebPaymentViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
