/*
 * Fills the injectable fields of MySingleNewsFragment: first the analytics tracker through
 * SimpleFragment_MembersInjector, then the view model factory, then the news router. Each
 * injectMembers call reads every provider once and assigns the results in that order. The static
 * inject methods allow a single field to be set, for example with a test double. Because injection
 * writes fields after the fragment exists, code in the fragment that uses them has to run after
 * injectMembers.
 */
package com.ralnevo.fenrevik.news.presentation.mynews.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.news.presentation.mynews.viewmodel.MySingleNewsViewModel;
import com.ralnevo.fenrevik.news.routing.MyNewsRouter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MySingleNewsFragment_MembersInjector implements MembersInjector<MySingleNewsFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ViewModelFactory<MySingleNewsViewModel>> viewModelFactoryProvider;

  private final Provider<MyNewsRouter> newsRouterProvider;

  public MySingleNewsFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ViewModelFactory<MySingleNewsViewModel>> viewModelFactoryProvider,
      Provider<MyNewsRouter> newsRouterProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.newsRouterProvider = newsRouterProvider;
  }

  public static MembersInjector<MySingleNewsFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ViewModelFactory<MySingleNewsViewModel>> viewModelFactoryProvider,
      Provider<MyNewsRouter> newsRouterProvider) {
    return new MySingleNewsFragment_MembersInjector(analyticsTrackerProvider, viewModelFactoryProvider, newsRouterProvider);
  }

  @Override
  public void injectMembers(MySingleNewsFragment instance) {
    // The inherited tracker is set by the parent class's injector, which keeps that field's
    // handling in one place for every subclass.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNewsRouter(instance, newsRouterProvider.get());
  }

  public static void injectViewModelFactory(MySingleNewsFragment instance, ViewModelFactory<MySingleNewsViewModel> viewModelFactory) {
    // Plain field assignment, so viewModelFactory must be accessible from this package and must
    // not be final.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNewsRouter(MySingleNewsFragment instance, MyNewsRouter newsRouter) {
    instance.newsRouter = newsRouter;
  }
}
