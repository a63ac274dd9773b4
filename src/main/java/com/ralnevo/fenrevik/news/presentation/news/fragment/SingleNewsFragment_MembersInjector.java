/*
 * Fills the injectable fields of SingleNewsFragment: first the analytics tracker through
 * SimpleFragment_MembersInjector, then the view model factory, then the news router. Every
 * injectMembers call asks each provider once and assigns the results in that order. The static
 * inject methods let a single field be set, for instance by a test. Because the values land in
 * fields after the fragment exists, the fragment must not use them until injectMembers has
 * finished.
 */
package com.ralnevo.fenrevik.news.presentation.news.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.news.presentation.news.viewmodel.SingleNewsViewModel;
import com.ralnevo.fenrevik.news.routing.NewsRouter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SingleNewsFragment_MembersInjector implements MembersInjector<SingleNewsFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ViewModelFactory<SingleNewsViewModel>> viewModelFactoryProvider;

  private final Provider<NewsRouter> newsRouterProvider;

  public SingleNewsFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ViewModelFactory<SingleNewsViewModel>> viewModelFactoryProvider,
      Provider<NewsRouter> newsRouterProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.newsRouterProvider = newsRouterProvider;
  }

  public static MembersInjector<SingleNewsFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ViewModelFactory<SingleNewsViewModel>> viewModelFactoryProvider,
      Provider<NewsRouter> newsRouterProvider) {
    return new SingleNewsFragment_MembersInjector(analyticsTrackerProvider, viewModelFactoryProvider, newsRouterProvider);
  }

  @Override
  public void injectMembers(SingleNewsFragment instance) {
    // The inherited tracker field is handled by the parent class's injector, which keeps its
    // assignment in one place.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNewsRouter(instance, newsRouterProvider.get());
  }

  public static void injectViewModelFactory(SingleNewsFragment instance, ViewModelFactory<SingleNewsViewModel> viewModelFactory) {
    // The view model factory is stored as given, and the fragment builds its view model from it
    // later.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNewsRouter(SingleNewsFragment instance, NewsRouter newsRouter) {
    instance.newsRouter = newsRouter;
  }
}
