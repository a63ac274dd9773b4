/*
 * Fills in a SingleOfficeFragment's analytics tracker, router and view model factory. Each
 * injectMembers call asks every provider for a fresh value once, tracker first, then router, then
 * factory. The tracker is set through the shared base fragment setter, and the other two through
 * this class's static setters. Code that already holds the values, such as a component, can use
 * those setters alone.
 */
package com.ralnevo.fenrevik.pagecontacts.presentation.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.pagecontacts.presentation.viewmodel.SingleOfficeViewModel;
import com.ralnevo.fenrevik.pagecontacts.router.OfficesRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class SingleOfficeFragment_MembersInjector implements MembersInjector<SingleOfficeFragment> {
	private final Provider<ViewModelFactory<SingleOfficeViewModel>> viewModelFactoryProvider;

	private final Provider<AnalyticsTracker> analyticsTrackerProvider;

	private final Provider<OfficesRouter> routerProvider;

	/**
	 * Takes the tracker, router and factory in that order, which is not the order of the fields
	 * above. create must be called with the same order.
	 */
	public SingleOfficeFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<OfficesRouter> routerProvider, Provider<ViewModelFactory<SingleOfficeViewModel>> viewModelFactoryProvider) {
		this.analyticsTrackerProvider = analyticsTrackerProvider;
		this.routerProvider = routerProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	public static MembersInjector<SingleOfficeFragment> create(
	  Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<OfficesRouter> routerProvider,
	  Provider<ViewModelFactory<SingleOfficeViewModel>> viewModelFactoryProvider) {
		return new SingleOfficeFragment_MembersInjector(analyticsTrackerProvider, routerProvider, viewModelFactoryProvider);
	}

	@Override
	public void injectMembers(SingleOfficeFragment instance) {
		// Every injection calls get on all three providers, so a provider that creates new objects
		// gives this fragment new ones.
		SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
		injectRouter(instance, routerProvider.get());
		injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}

	public static void injectRouter(SingleOfficeFragment instance, OfficesRouter router) {
		// A plain field write: the fragment's router field needs at least package access, and this
		// class must share its package.
		instance.router = router;
	}

	public static void injectViewModelFactory(SingleOfficeFragment instance,
	  ViewModelFactory<SingleOfficeViewModel> viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}
}
