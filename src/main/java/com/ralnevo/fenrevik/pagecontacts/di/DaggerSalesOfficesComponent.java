/*
 * Wires the sales-offices contacts screen. initialize builds a graph of providers once, and inject
 * uses it to fill a ContactsFragment's fields. Retrofit, the context, the cache data source, the
 * error handler and the analytics tracker come from the AppProvider. The offices and settings
 * services come from the two modules and are memoized, while the content repository and the view
 * model providers build a new object on each request. Builder supplies default modules but
 * requires an AppProvider.
 */
package com.ralnevo.fenrevik.pagecontacts.di;

import android.content.Context;

import com.ralnevo.fenrevik.basedeals.settings.SettingsDataModule;
import com.ralnevo.fenrevik.basedeals.settings.SettingsDataModule_ProvidesSettingsServiceFactory;
import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository;
import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository_Factory;
import com.ralnevo.fenrevik.basedeals.settings.SettingsService;
import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.Settings_Factory;
import com.ralnevo.fenrevik.core.cache.CacheDataSource;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.pagecontacts.data.ContactsRepository;
import com.ralnevo.fenrevik.pagecontacts.data.ContactsRepository_Factory;
import com.ralnevo.fenrevik.pagecontacts.data.ContactsService;
import com.ralnevo.fenrevik.pagecontacts.data.OfficeDataModule;
import com.ralnevo.fenrevik.pagecontacts.data.OfficeDataModule_ProvideOfficesServiceFactory;
import com.ralnevo.fenrevik.pagecontacts.presentation.fragment.ContactsFragment;
import com.ralnevo.fenrevik.pagecontacts.presentation.fragment.ContactsFragment_MembersInjector;
import com.ralnevo.fenrevik.pagecontacts.presentation.mapper.ContactsContentMapper;
import com.ralnevo.fenrevik.pagecontacts.presentation.mapper.ContactsContentMapper_Factory;
import com.ralnevo.fenrevik.pagecontacts.presentation.viewmodel.ContactsViewModel;
import com.ralnevo.fenrevik.pagecontacts.presentation.viewmodel.ContactsViewModel_Factory;
import com.ralnevo.fenrevik.pagecontacts.router.OfficesRouter;
import com.fenrevik.push.PushTokenRepositoryImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerSalesOfficesComponent implements SalesOfficesComponent {
  /**
   * Kept because injectContactsFragment reads the analytics tracker straight from it, not through
   * a provider.
   */
  private final AppProvider appProvider;

  private final DaggerSalesOfficesComponent salesOfficesComponent = this;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ContactsService> provideOfficesServiceProvider;

  private Provider<ContactsRepository> contactsRepositoryProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<SettingsService> providesSettingsServiceProvider;

  private Provider<Settings> settingsProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<SettingsRepository> settingsRepositoryProvider;

  private Provider<Context> provideContextProvider;

  private Provider<ContactsContentMapper> contactsContentMapperProvider;

  private Provider<ContactsViewModel> contactsViewModelProvider;

  /**
   * Private, so instances come only from Builder.build. initialize sets every provider field
   * before the constructor returns, which inject relies on.
   */
  private DaggerSalesOfficesComponent(OfficeDataModule officeDataModuleParam,
      SettingsDataModule settingsDataModuleParam, AppProvider appProviderParam) {
    this.appProvider = appProviderParam;
    initialize(officeDataModuleParam, settingsDataModuleParam, appProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call wraps the same contactsViewModelProvider in a new ViewModelFactory. That provider is
   * not memoized, so each pull from it builds a new ContactsViewModel.
   */
  private ViewModelFactory<ContactsViewModel> viewModelFactoryOfContactsViewModel(
      ) {
    return new ViewModelFactory<>(contactsViewModelProvider);
  }

  private void initialize(final OfficeDataModule officeDataModuleParam,
      final SettingsDataModule settingsDataModuleParam, final AppProvider appProviderParam) {
    // Assignment order matters: create captures the provider field's current value. Moving a line
    // below the factory that uses it would pass null.
    this.provideRetrofitProvider = new ProvideRetrofitProvider(appProviderParam);
    // DoubleCheck memoizes with locking, so every repository this component creates shares one
    // ContactsService.
    this.provideOfficesServiceProvider = DoubleCheck.provider(OfficeDataModule_ProvideOfficesServiceFactory.create(officeDataModuleParam, provideRetrofitProvider));
    this.contactsRepositoryProvider = ContactsRepository_Factory.create(provideOfficesServiceProvider);
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    // SingleCheck also memoizes but without locking. Under concurrent first calls the settings
    // service may be built more than once, after which one value is kept.
    this.providesSettingsServiceProvider = SingleCheck.provider(SettingsDataModule_ProvidesSettingsServiceFactory.create(settingsDataModuleParam, provideRetrofitProvider));
    this.provideContextProvider = new ProvideContextProvider(appProviderParam);
    // Settings is not memoized, so each settings repository gets its own Settings built from the
    // app context.
    this.settingsProvider = Settings_Factory.create(provideContextProvider);
    this.provideCacheDataSourceProvider = new ProvideCacheDataSourceProvider(appProviderParam);
    // The raw Provider cast lets the push token factory's type fit the parameter that the settings
    // repository factory expects.
    this.settingsRepositoryProvider = SettingsRepository_Factory.create(providesSettingsServiceProvider, settingsProvider, provideCacheDataSourceProvider, (Provider) PushTokenRepositoryImpl_Factory.create());
    this.contactsContentMapperProvider = ContactsContentMapper_Factory.create(provideContextProvider);
    // Each view model gets a new ContactsRepository, because its factory calls the constructor
    // each time. Inside, every such repository uses the one shared offices service.
    this.contactsViewModelProvider = ContactsViewModel_Factory.create(contactsRepositoryProvider, errorHandlerProvider, settingsRepositoryProvider, contactsContentMapperProvider);
  }

  @Override
  public void inject(ContactsFragment contactsFragment) {
    injectContactsFragment(contactsFragment);
  }

  /**
   * Fields are set in a fixed order: the analytics tracker from the AppProvider (throwing on
   * null), then a new OfficesRouter for each injection, then a new ViewModelFactory. The same
   * fragment is returned.
   */
  private ContactsFragment injectContactsFragment(ContactsFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    ContactsFragment_MembersInjector.injectRouter(instance, new OfficesRouter());
    ContactsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfContactsViewModel());
    return instance;
  }

  public static final class Builder {
    private OfficeDataModule officeDataModule;

    private SettingsDataModule settingsDataModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder officeDataModule(OfficeDataModule officeDataModule) {
      this.officeDataModule = Preconditions.checkNotNull(officeDataModule);
      return this;
    }

    public Builder settingsDataModule(SettingsDataModule settingsDataModule) {
      this.settingsDataModule = Preconditions.checkNotNull(settingsDataModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Modules left unset get default instances. A missing AppProvider makes
     * checkBuilderRequirement throw IllegalStateException, so appProvider must be called before
     * build.
     */
    public SalesOfficesComponent build() {
      if (officeDataModule == null) {
        this.officeDataModule = new OfficeDataModule();
      }
      if (settingsDataModule == null) {
        this.settingsDataModule = new SettingsDataModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerSalesOfficesComponent(officeDataModule, settingsDataModule, appProvider);
    }
  }

  /**
   * Each of the four nested providers calls one AppProvider method on every get and throws if it
   * returns null. None caches anything, so any scoping comes from the AppProvider.
   */
  private static final class ProvideCacheDataSourceProvider implements Provider<CacheDataSource> {
    private final AppProvider appProvider;

    ProvideCacheDataSourceProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public CacheDataSource get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideCacheDataSource());
    }
  }

  private static final class ProvideContextProvider implements Provider<Context> {
    private final AppProvider appProvider;

    ProvideContextProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }
  }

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
}
