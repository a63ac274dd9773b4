/*
 * Fills the injectable fields of a SearchParamsFragment. injectMembers reads each of three
 * providers once and writes the view-model factory and analytics tracker through
 * SimpleMviFragment_MembersInjector. It then writes the SearchParamsRouter through the static
 * injectRouter helper, which assigns the field directly.
 */
package com.ralnevo.fenrevik.search.presentation.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.mvi.SimpleMviFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.search.presentation.viewmodel.SearchParamsViewModel;
import com.ralnevo.fenrevik.search.router.SearchParamsRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchParamsFragment_MembersInjector implements MembersInjector<SearchParamsFragment> {
  /**
   * Typed to SearchParamsViewModel; the MVI injector receives it as the fragment's view-model
   * factory.
   */
  private final Provider<ViewModelFactory<SearchParamsViewModel>> viewModelFactoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<SearchParamsRouter> routerProvider;

  public SearchParamsFragment_MembersInjector(Provider<ViewModelFactory<SearchParamsViewModel>> viewModelFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SearchParamsRouter> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SearchParamsFragment> create(Provider<ViewModelFactory<SearchParamsViewModel>> viewModelFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SearchParamsRouter> routerProvider) {
    return new SearchParamsFragment_MembersInjector(viewModelFactoryProvider, analyticsTrackerProvider, routerProvider);
  }

  @Override
  public void injectMembers(SearchParamsFragment instance) {
    // Same order as in ApartmentSearchFragment_MembersInjector: factory, tracker, router. A
    // provider that throws leaves the later fields unset.
    SimpleMviFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SimpleMviFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Usable on its own when only the router needs setting.
   */
  public static void injectRouter(SearchParamsFragment instance, SearchParamsRouter router) {
    instance.router = router;
  }
}
