/*
 * Fills two fields of an existing SimpleMviFragment, its viewModelFactory and its
 * analyticsTracker, each taken from its own Provider. injectMembers fetches both values and hands
 * them to the two static setters. Either setter can also be called alone to assign one field
 * without the other.
 */
package com.ralnevo.fenrevik.coreui.presentation.mvi;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleMviFragment_MembersInjector<STATE, EFFECT, EVENT, ViewModel extends MviViewModel<STATE, EFFECT, EVENT>> implements MembersInjector<SimpleMviFragment<STATE, EFFECT, EVENT, ViewModel>> {
  private final Provider<ViewModelFactory<ViewModel>> viewModelFactoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SimpleMviFragment_MembersInjector(
      Provider<ViewModelFactory<ViewModel>> viewModelFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static <STATE, EFFECT, EVENT, ViewModel extends MviViewModel<STATE, EFFECT, EVENT>> MembersInjector<SimpleMviFragment<STATE, EFFECT, EVENT, ViewModel>> create(
      Provider<ViewModelFactory<ViewModel>> viewModelFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SimpleMviFragment_MembersInjector<STATE, EFFECT, EVENT, ViewModel>(viewModelFactoryProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(SimpleMviFragment<STATE, EFFECT, EVENT, ViewModel> instance) {
    // The factory is assigned before the tracker is fetched. If the tracker provider throws, the
    // factory field stays assigned and is not reset. If the factory provider throws, neither field
    // is set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static <STATE, EFFECT, EVENT, ViewModel extends MviViewModel<STATE, EFFECT, EVENT>> void injectViewModelFactory(
      SimpleMviFragment<STATE, EFFECT, EVENT, ViewModel> instance,
      ViewModelFactory<ViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static <STATE, EFFECT, EVENT, ViewModel extends MviViewModel<STATE, EFFECT, EVENT>> void injectAnalyticsTracker(
      SimpleMviFragment<STATE, EFFECT, EVENT, ViewModel> instance,
      AnalyticsTracker analyticsTracker) {
    // Writes the field directly, so the field must be accessible from this package. The assignment
    // does no null check.
    instance.analyticsTracker = analyticsTracker;
  }
}
