/*
 * Fills the two dependency fields of an already constructed PaymentWebFragment from providers that
 * are stored at construction. injectMembers asks each provider once per call, sets the analytics
 * tracker through SimpleFragment_MembersInjector and then writes viewModelFactory. The static
 * injectViewModelFactory can set that one field by itself.
 */
package com.ralnevo.fenrevik.payment.presentation.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.payment.presentation.viewmodel.PaymentWebViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the analytics tracker and the viewModelFactory fields on an existing PaymentWebFragment.
 * Each injectMembers call asks every provider again.
 */
public final class PaymentWebFragment_MembersInjector implements MembersInjector<PaymentWebFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ViewModelFactory<PaymentWebViewModel>> viewModelFactoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public PaymentWebFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ViewModelFactory<PaymentWebViewModel>> viewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Builds a new injector on each call; no instance is cached.
   */
  public static MembersInjector<PaymentWebFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ViewModelFactory<PaymentWebViewModel>> viewModelFactoryProvider) {
    return new PaymentWebFragment_MembersInjector(analyticsTrackerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentWebFragment instance) {
    // The tracker is written before the factory. If the factory provider throws, the tracker stays
    // set and viewModelFactory keeps its old value.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field writes, so the injected fields must stay non-private and visible to this package.
   */
  public static void injectViewModelFactory(PaymentWebFragment instance, ViewModelFactory<PaymentWebViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
