/*
 * Sets a SingleServiceFragment's analytics tracker, view model factory and router. injectMembers
 * asks each provider once per call and sets the values in the order tracker, factory, router. The
 * tracker goes through the base fragment's setter, and the other two through static setters.
 * DaggerSingleServiceComponent calls those static setters directly with values it builds, so it
 * never constructs this injector.
 */
package com.ralnevo.fenrevik.pagecontacts.presentation.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.pagecontacts.presentation.viewmodel.SingleServiceViewModel;
import com.ralnevo.fenrevik.pagecontacts.router.OfficesRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class SingleServiceFragment_MembersInjector implements MembersInjector<SingleServiceFragment> {
	private final Provider<ViewModelFactory<SingleServiceViewModel>> viewModelFactoryProvider;

	private final Provider<AnalyticsTracker> analyticsTrackerProvider;

	private final Provider<OfficesRouter> routerProvider;

	/**
	 * The order here is tracker, factory, router. This differs from
	 * ContactsFragment_MembersInjector and SingleOfficeFragment_MembersInjector, which take the
	 * router second, so arguments must follow this signature.
	 */
	public SingleServiceFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ViewModelFactory<SingleServiceViewModel>> viewModelFactoryProvider, Provider<OfficesRouter> routerProvider) {
		this.analyticsTrackerProvider = analyticsTrackerProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
		this.routerProvider = routerProvider;
	}

	public static MembersInjector<SingleServiceFragment> create(
	  Provider<AnalyticsTracker> analyticsTrackerProvider,
	  Provider<ViewModelFactory<SingleServiceViewModel>> viewModelFactoryProvider,
	  Provider<OfficesRouter> routerProvider) {
		return new SingleServiceFragment_MembersInjector(analyticsTrackerProvider, viewModelFactoryProvider, routerProvider);
	}

	@Override
	public void injectMembers(SingleServiceFragment instance) {
		SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
		injectViewModelFactory(instance, viewModelFactoryProvider.get());
		injectRouter(instance, routerProvider.get());
	}

	public static void injectViewModelFactory(SingleServiceFragment instance,
	  ViewModelFactory<SingleServiceViewModel> viewModelFactory) {
		// Writes straight into the fragment, which needs non-private viewModelFactory and router
		// fields in this package.
		instance.viewModelFactory = viewModelFactory;
	}

	public static void injectRouter(SingleServiceFragment instance, OfficesRouter router) {
		instance.router = router;
	}
}
