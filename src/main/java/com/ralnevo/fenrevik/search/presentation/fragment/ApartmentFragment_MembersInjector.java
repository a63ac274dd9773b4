/*
 * Fills the router and view-model factory fields of an ApartmentFragment. injectMembers reads one
 * value from each provider and writes it through a static helper that assigns the field directly,
 * router first. Unlike the other fragment injectors in this package, it sets no analytics tracker.
 */
package com.ralnevo.fenrevik.search.presentation.fragment;

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.search.presentation.viewmodel.ApartmentViewModel;
import com.ralnevo.fenrevik.search.router.ApartmentRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApartmentFragment_MembersInjector implements MembersInjector<ApartmentFragment> {
  private final Provider<ApartmentRouter> routerProvider;

  private final Provider<ViewModelFactory<ApartmentViewModel>> viewModelFactoryProvider;

  public ApartmentFragment_MembersInjector(Provider<ApartmentRouter> routerProvider,
      Provider<ViewModelFactory<ApartmentViewModel>> viewModelFactoryProvider) {
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ApartmentFragment> create(Provider<ApartmentRouter> routerProvider,
      Provider<ViewModelFactory<ApartmentViewModel>> viewModelFactoryProvider) {
    return new ApartmentFragment_MembersInjector(routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ApartmentFragment instance) {
    // Each injectMembers call fetches fresh values from the providers, so injecting the same
    // fragment twice may replace its router and factory.
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRouter(ApartmentFragment instance, ApartmentRouter router) {
    instance.router = router;
  }

  /**
   * Accepts only a factory typed to ApartmentViewModel.
   */
  public static void injectViewModelFactory(ApartmentFragment instance, ViewModelFactory<ApartmentViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
