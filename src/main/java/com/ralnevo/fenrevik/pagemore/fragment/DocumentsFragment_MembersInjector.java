/*
 * Fills the two injectable fields of an existing DocumentsFragment: an analytics tracker and a
 * view-model factory for DocumentsViewModel. injectMembers reads each provider once per call and
 * writes the tracker first. The tracker goes through SimpleFragment_MembersInjector's shared
 * static helper, and the factory through this class's own setter.
 */
package com.ralnevo.fenrevik.pagemore.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.pagemore.viewmodel.DocumentsViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DocumentsFragment_MembersInjector implements MembersInjector<DocumentsFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ViewModelFactory<DocumentsViewModel>> viewModelFactoryProvider;

  public DocumentsFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ViewModelFactory<DocumentsViewModel>> viewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns a new injector on each call, holding the given providers without calling them until
   * injectMembers runs.
   */
  public static MembersInjector<DocumentsFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ViewModelFactory<DocumentsViewModel>> viewModelFactoryProvider) {
    return new DocumentsFragment_MembersInjector(analyticsTrackerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DocumentsFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so the field can be set from an already-built factory; it does no null
   * check, and a second call overwrites the first value.
   */
  public static void injectViewModelFactory(DocumentsFragment instance, ViewModelFactory<DocumentsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
