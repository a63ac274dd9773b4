/*
 * Fills the injectable fields of MyNewsFragment: first the analytics tracker through
 * SimpleFragment_MembersInjector, then the router, then the view model factory. injectMembers
 * reads each provider once per call and writes the fields in that order. The static inject methods
 * let a single field be set on its own. The values are assigned to fields rather than passed to a
 * constructor, so the fragment must not read them before injectMembers has run.
 */
package com.ralnevo.fenrevik.news.presentation.mynews.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.news.presentation.mynews.viewmodel.MyNewsViewModel;
import com.ralnevo.fenrevik.news.routing.MyNewsRouter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyNewsFragment_MembersInjector implements MembersInjector<MyNewsFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<MyNewsRouter> routerProvider;

  private final Provider<ViewModelFactory<MyNewsViewModel>> viewModelFactoryProvider;

  public MyNewsFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MyNewsRouter> routerProvider,
      Provider<ViewModelFactory<MyNewsViewModel>> viewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyNewsFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MyNewsRouter> routerProvider,
      Provider<ViewModelFactory<MyNewsViewModel>> viewModelFactoryProvider) {
    return new MyNewsFragment_MembersInjector(analyticsTrackerProvider, routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyNewsFragment instance) {
    // The tracker field belongs to the SimpleFragment level, so its own injector sets it instead
    // of this class writing it directly.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRouter(MyNewsFragment instance, MyNewsRouter router) {
    // Assigns the field directly, which requires router to be accessible from this package.
    instance.router = router;
  }

  public static void injectViewModelFactory(MyNewsFragment instance, ViewModelFactory<MyNewsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
