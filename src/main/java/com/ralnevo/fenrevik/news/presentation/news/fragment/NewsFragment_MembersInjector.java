/*
 * Fills the injectable fields of NewsFragment: first the analytics tracker through
 * SimpleFragment_MembersInjector, then the view model factory, then the router. injectMembers
 * reads each provider once per call and assigns the fields in that order. The static methods set a
 * single field each and can be used outside injectMembers. The fields are written after
 * construction, so anything in the fragment that reads them must run after injection.
 */
package com.ralnevo.fenrevik.news.presentation.news.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.news.presentation.news.viewmodel.NewsViewModel;
import com.ralnevo.fenrevik.news.routing.NewsRouter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ViewModelFactory<NewsViewModel>> viewModelFactoryProvider;

  private final Provider<NewsRouter> routerProvider;

  public NewsFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ViewModelFactory<NewsViewModel>> viewModelFactoryProvider,
      Provider<NewsRouter> routerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<NewsFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ViewModelFactory<NewsViewModel>> viewModelFactoryProvider,
      Provider<NewsRouter> routerProvider) {
    return new NewsFragment_MembersInjector(analyticsTrackerProvider, viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // The tracker field sits at the SimpleFragment level, so it is set through that class's
    // injector rather than directly here.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModelFactory(NewsFragment instance, ViewModelFactory<NewsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(NewsFragment instance, NewsRouter router) {
    // Direct field write, which requires router to be visible from this package.
    instance.router = router;
  }
}
