/*
 * Wires the single-office screen. initialize builds the provider graph once, and inject fills a
 * SingleOfficeFragment's analytics tracker, router and view model factory from it. The office id
 * given to the builder is held as a fixed value and passed to every SingleOfficeViewModel. Each
 * view model also gets a new ContactsRepository over a memoized ContactsService, plus the error
 * handler from the AppProvider. The builder requires both an AppProvider and an id, and always
 * uses a new OfficeDataModule.
 */
package com.ralnevo.fenrevik.pagecontacts.di;

import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.pagecontacts.data.ContactsRepository;
import com.ralnevo.fenrevik.pagecontacts.data.ContactsRepository_Factory;
import com.ralnevo.fenrevik.pagecontacts.data.ContactsService;
import com.ralnevo.fenrevik.pagecontacts.data.OfficeDataModule;
import com.ralnevo.fenrevik.pagecontacts.data.OfficeDataModule_ProvideOfficesServiceFactory;
import com.ralnevo.fenrevik.pagecontacts.presentation.fragment.SingleOfficeFragment;
import com.ralnevo.fenrevik.pagecontacts.presentation.fragment.SingleOfficeFragment_MembersInjector;
import com.ralnevo.fenrevik.pagecontacts.presentation.viewmodel.SingleOfficeViewModel;
import com.ralnevo.fenrevik.pagecontacts.presentation.viewmodel.SingleOfficeViewModel_Factory;
import com.ralnevo.fenrevik.pagecontacts.router.OfficesRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerSingleOfficeComponent implements SingleOfficeComponent {
  /**
   * Read directly by injectSingleOfficeFragment for the analytics tracker.
   */
  private final AppProvider appProvider;

  private final DaggerSingleOfficeComponent singleOfficeComponent = this;

  private Provider<ContactsService> provideOfficesServiceProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ContactsRepository> contactsRepositoryProvider;

  private Provider<String> officeIdProvider;

  private Provider<SingleOfficeViewModel> singleOfficeViewModelProvider;

  private DaggerSingleOfficeComponent(OfficeDataModule officeDataModuleParam,
      AppProvider appProviderParam, String officeIdParam) {
    this.appProvider = appProviderParam;
    initialize(officeDataModuleParam, appProviderParam, officeIdParam);
  }

  public static SingleOfficeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each call gives a new ViewModelFactory over the same view model provider. That provider is not
   * wrapped in DoubleCheck, so each view model it yields is a new object.
   */
  private ViewModelFactory<SingleOfficeViewModel> viewModelFactoryOfSingleOfficeViewModel(
      ) {
    return new ViewModelFactory<>(singleOfficeViewModelProvider);
  }

  private void initialize(final OfficeDataModule officeDataModuleParam,
      final AppProvider appProviderParam, final String officeIdParam) {
    // The Retrofit provider is set first because the module factory on the next line captures it.
    // The error handler and id providers must likewise exist before the view model factory takes
    // them.
    this.provideRetrofitProvider = new ProvideRetrofitProvider(appProviderParam);
    // DoubleCheck keeps the first ContactsService it builds, so all repositories from this
    // component share it.
    this.provideOfficesServiceProvider = DoubleCheck.provider(OfficeDataModule_ProvideOfficesServiceFactory.create(officeDataModuleParam, provideRetrofitProvider));
    this.contactsRepositoryProvider = ContactsRepository_Factory.create(provideOfficesServiceProvider);
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    // InstanceFactory makes every get return the same string. An id of "42" set on the builder
    // reaches each view model as "42", and the builder has already rejected null.
    this.officeIdProvider = InstanceFactory.create(officeIdParam);
    this.singleOfficeViewModelProvider = SingleOfficeViewModel_Factory.create(contactsRepositoryProvider, errorHandlerProvider, officeIdProvider);
  }

  @Override
  public void inject(SingleOfficeFragment singleOfficeFragment) {
    injectSingleOfficeFragment(singleOfficeFragment);
  }

  /**
   * Order matches the sales-offices component: the tracker from the AppProvider with a null check,
   * then a new OfficesRouter, then the view model factory. The same fragment is returned.
   */
  private SingleOfficeFragment injectSingleOfficeFragment(SingleOfficeFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    SingleOfficeFragment_MembersInjector.injectRouter(instance, new OfficesRouter());
    SingleOfficeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfSingleOfficeViewModel());
    return instance;
  }

  /**
   * Private, with no module setter, so the OfficeDataModule cannot be replaced. Callers reach it
   * only through builder(), typed as SingleOfficeComponent.Builder.
   */
  private static final class Builder implements SingleOfficeComponent.Builder {
    private AppProvider appProvider;

    private String officeId;

    @Override
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    @Override
    public Builder officeId(String id) {
      this.officeId = Preconditions.checkNotNull(id);
      return this;
    }

    @Override
    public SingleOfficeComponent build() {
      // Each check throws IllegalStateException if its setter was never called.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(officeId, String.class);
      return new DaggerSingleOfficeComponent(new OfficeDataModule(), appProvider, officeId);
    }
  }

  private static final class ProvideRetrofitProvider implements Provider<Retrofit> {
    private final AppProvider appProvider;

    ProvideRetrofitProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRetrofit());
    }
  }

  /**
   * Like the Retrofit provider, it reads the AppProvider on every get, throws on null and caches
   * nothing.
   */
  private static final class ErrorHandlerProvider implements Provider<ErrorHandler> {
    private final AppProvider appProvider;

    ErrorHandlerProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public ErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appProvider.errorHandler());
    }
  }
}
