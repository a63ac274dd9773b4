/*
 * Builds the object graph for a single-service fragment and injects that fragment. The Builder
 * collects an AppProvider and an office id, both required. build passes them, with a new
 * OfficeDataModule, to the constructor, whose initialize call chains providers from Retrofit
 * through the contacts service, repository and content mapper to the view model. inject sets the
 * fragment's analytics tracker, a view model factory over that chain, and a router. The Retrofit,
 * error handler and Context providers ask the AppProvider again on each get instead of holding a
 * value.
 */
package com.ralnevo.fenrevik.pagecontacts.di;

import android.content.Context;

import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.pagecontacts.data.ContactsRepository;
import com.ralnevo.fenrevik.pagecontacts.data.ContactsRepository_Factory;
import com.ralnevo.fenrevik.pagecontacts.data.ContactsService;
import com.ralnevo.fenrevik.pagecontacts.data.OfficeDataModule;
import com.ralnevo.fenrevik.pagecontacts.data.OfficeDataModule_ProvideOfficesServiceFactory;
import com.ralnevo.fenrevik.pagecontacts.presentation.fragment.SingleServiceFragment;
import com.ralnevo.fenrevik.pagecontacts.presentation.fragment.SingleServiceFragment_MembersInjector;
import com.ralnevo.fenrevik.pagecontacts.presentation.mapper.SingleServiceContentMapper;
import com.ralnevo.fenrevik.pagecontacts.presentation.mapper.SingleServiceContentMapper_Factory;
import com.ralnevo.fenrevik.pagecontacts.presentation.viewmodel.SingleServiceViewModel;
import com.ralnevo.fenrevik.pagecontacts.presentation.viewmodel.SingleServiceViewModel_Factory;
import com.ralnevo.fenrevik.pagecontacts.router.OfficesRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unused")
public final class DaggerSingleServiceComponent implements SingleServiceComponent {
  /**
   * Wrapped in DoubleCheck, so one ContactsService is created on first use and then reused for
   * this component's lifetime; no other provider field here is wrapped that way.
   */
  private Provider<ContactsService> provideOfficesServiceProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<String> officeIdProvider;

  private Provider<ContactsRepository> contactsRepositoryProvider;

  private Provider<Context> provideContextProvider;

  private Provider<SingleServiceContentMapper> singleServiceContentMapperProvider;

  private Provider<SingleServiceViewModel> singleServiceViewModelProvider;

  private final DaggerSingleServiceComponent singleServiceComponent = this;

	/**
	 * Kept after initialize because injection reads the analytics tracker straight from it rather
	 * than through a provider field.
	 */
	private final AppProvider appProvider;

	private DaggerSingleServiceComponent(OfficeDataModule officeDataModuleParam,
	  AppProvider appProvider,
	  String officeId) {
		this.appProvider = appProvider;
		initialize(officeDataModuleParam, appProvider, officeId);
	}

	public static SingleServiceComponent.Builder builder() {
		return new Builder();
	}

	/**
	 * Runs on every injection, so each fragment gets its own factory, but every factory shares the
	 * same view model provider.
	 */
	private ViewModelFactory<SingleServiceViewModel> viewModelFactoryOfSingleServiceViewModel() {
		return new ViewModelFactory<SingleServiceViewModel>(singleServiceViewModelProvider);
	}

	@SuppressWarnings("unchecked")
	private void initialize(final OfficeDataModule officeDataModuleParam,
	  final AppProvider appProvider,
	  final String officeId) {
		// Order matters, because each factory captures the provider it is given at this point. A
		// dependency must be assigned before the factory that uses it, or a null provider is
		// captured: Retrofit before the service factory, the service before the repository, and
		// all four inputs before the view model.
		this.provideRetrofitProvider = new RetrofitProvider(appProvider);
		this.provideOfficesServiceProvider =
		  DoubleCheck.provider(
		  		OfficeDataModule_ProvideOfficesServiceFactory.create(officeDataModuleParam, provideRetrofitProvider));
		this.contactsRepositoryProvider =
		  ContactsRepository_Factory.create(provideOfficesServiceProvider);
		this.errorHandlerProvider = new ErrorHandlerProvider(appProvider);
		// Gives back the office id fixed at build time on every get.
		this.officeIdProvider = InstanceFactory.create(officeId);
		this.provideContextProvider = new ContextProvider(appProvider);
		this.singleServiceContentMapperProvider =
		  SingleServiceContentMapper_Factory.create(provideContextProvider);
		this.singleServiceViewModelProvider =
		  SingleServiceViewModel_Factory.create(contactsRepositoryProvider, errorHandlerProvider, officeIdProvider, singleServiceContentMapperProvider);
	}

	@Override
	public void inject(SingleServiceFragment singleServiceFragment) {
		injectSingleServiceFragment(singleServiceFragment);
	}

	private SingleServiceFragment injectSingleServiceFragment(SingleServiceFragment instance) {
		// A null tracker from the AppProvider throws NullPointerException here, at injection time.
		SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
		SingleServiceFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfSingleServiceViewModel());
		// Each injected fragment gets a new OfficesRouter.
		SingleServiceFragment_MembersInjector.injectRouter(instance, new OfficesRouter());
		return instance;
	}

	/**
	 * Like the two adapters below, it asks the AppProvider on every get, so no value is cached
	 * here, and a null result throws NullPointerException.
	 */
	private static final class RetrofitProvider implements Provider<Retrofit> {
		private final AppProvider appProvider;

		RetrofitProvider(AppProvider appProvider) {this.appProvider = appProvider;}

		@Override
		public Retrofit get() {
			return Preconditions.checkNotNullFromComponent(appProvider.provideRetrofit());
		}
	}

	private static final class ErrorHandlerProvider implements Provider<ErrorHandler> {
		private final AppProvider appProvider;

		ErrorHandlerProvider(AppProvider appProvider) {this.appProvider = appProvider;}

		@Override
		public ErrorHandler get() {
			return Preconditions.checkNotNullFromComponent(appProvider.errorHandler());
		}
	}

	private static final class ContextProvider implements Provider<Context> {
		private final AppProvider appProvider;

		ContextProvider(AppProvider appProvider) {this.appProvider = appProvider;}

		@Override
		public Context get() {
			return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
		}
	}

	/**
	 * Each setter rejects null at once; build then checks that both were called.
	 */
	private static final class Builder implements SingleServiceComponent.Builder {
		private AppProvider appProvider;

		private String officeId;

		@Override
		public Builder appProvider(AppProvider appProvider) {
			this.appProvider = Preconditions.checkNotNull(appProvider);
			return this;
		}

		@Override
		public Builder officeId(String officeId) {
			this.officeId = Preconditions.checkNotNull(officeId);
			return this;
		}

		@Override
		public SingleServiceComponent build() {
			// If appProvider or officeId was never set, build throws IllegalStateException, so no
			// component exists without both.
			Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
			Preconditions.checkBuilderRequirement(officeId, String.class);
			return new DaggerSingleServiceComponent(new OfficeDataModule(), appProvider, officeId);
		}
	}
}
