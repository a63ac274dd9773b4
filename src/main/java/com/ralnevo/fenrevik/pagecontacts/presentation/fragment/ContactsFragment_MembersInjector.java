/*
 * Sets a ContactsFragment's analytics tracker, router and view model factory. injectMembers calls
 * get once on each provider per call, in the order tracker, router, factory, and passes each value
 * to a static setter. The tracker goes through the base fragment's setter. A component that
 * already holds the values can call the static setters directly without building this injector.
 */
package com.ralnevo.fenrevik.pagecontacts.presentation.fragment;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.pagecontacts.presentation.viewmodel.ContactsViewModel;
import com.ralnevo.fenrevik.pagecontacts.router.OfficesRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
	private final Provider<ViewModelFactory<ContactsViewModel>> viewModelFactoryProvider;

	private final Provider<AnalyticsTracker> analyticsTrackerProvider;

	private final Provider<OfficesRouter> routerProvider;

	/**
	 * Parameters come in the order tracker, router, factory, which differs from the field order.
	 * create forwards them in the same order, so callers must match it.
	 */
	public ContactsFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<OfficesRouter> routerProvider, Provider<ViewModelFactory<ContactsViewModel>> viewModelFactoryProvider) {
		this.analyticsTrackerProvider = analyticsTrackerProvider;
		this.routerProvider = routerProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	public static MembersInjector<ContactsFragment> create(
	  Provider<AnalyticsTracker> analyticsTrackerProvider,
	  Provider<OfficesRouter> routerProvider,
	  Provider<ViewModelFactory<ContactsViewModel>> viewModelFactoryProvider) {
		return new ContactsFragment_MembersInjector(analyticsTrackerProvider, routerProvider, viewModelFactoryProvider);
	}

	@Override
	public void injectMembers(ContactsFragment instance) {
		SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
		injectRouter(instance, routerProvider.get());
		injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}

	public static void injectRouter(ContactsFragment instance, OfficesRouter router) {
		// Assigns the field directly, so the fragment's router and viewModelFactory fields must
		// not be private, and this class must stay in the fragment's package.
		instance.router = router;
	}

	public static void injectViewModelFactory(ContactsFragment instance,
	  ViewModelFactory<ContactsViewModel> viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}
}
