/*
 * Builds the object graph for AdditionalServicesListFragment. The builder collects an AppProvider
 * and a flat id string, and the constructor wires a chain of providers once in initialize. Each
 * inject() call then pushes an analytics tracker, a placeholder field, a view model factory and a
 * router into the fragment. Retrofit, the cache data source and the error handler are fetched from
 * AppProvider on demand. The service is cached with DoubleCheck and the repository with
 * SingleCheck, so every view model this component creates shares both.
 */
package com.fenrevik.additional_services.di;

import com.ralnevo.fenrevik.core.cache.CacheDataSource;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.fragment.DummyInjectableField;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleSearchFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.fenrevik.additional_services.presentation.fragment.AdditionalServicesListFragment;
import com.fenrevik.additional_services.presentation.fragment.AdditionalServicesListFragment_MembersInjector;
import com.fenrevik.additional_services.presentation.mapper.AdditionalServicesListContentMapper_Factory;
import com.fenrevik.additional_services.presentation.viewmodel.AdditionalServicesListViewModel;
import com.fenrevik.additional_services.presentation.viewmodel.AdditionalServicesListViewModel_Factory;
import com.fenrevik.additional_services.router.AdditionalServicesRouter;
import com.fenrevik.baseadditinalservices.data.AdditionalServicesRepository;
import com.fenrevik.baseadditinalservices.data.AdditionalServicesRepository_Factory;
import com.fenrevik.baseadditinalservices.data.AdditionalServicesService;
import com.fenrevik.baseadditinalservices.data.mapper.AdditionalServiceOrderRequestMapper_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAdditionalServicesComponent implements AdditionalServicesComponent {
  // Kept past construction because the analytics tracker is read from AppProvider at injection
  // time, not during initialize.
  private final AppProvider appProvider;

  private final DaggerAdditionalServicesComponent additionalServicesComponent = this;

  // Wraps the flat id given to the builder, so every get returns that same string for the
  // component's lifetime.
  private Provider<String> flatIdProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  // Wrapped in DoubleCheck, so the service is created at most once per component, under a lock, on
  // the first get.
  private Provider<AdditionalServicesService> provideServiceProvider;

  // Wrapped in SingleCheck, so the repository is cached after the first get but without locking;
  // concurrent first calls may each build one.
  private Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  // Unscoped, so each get goes through the view model factory and builds a new view model from the
  // shared repository.
  private Provider<AdditionalServicesListViewModel> additionalServicesListViewModelProvider;

  // Private: reachable only through Builder.build, which has already rejected missing or null
  // inputs.
  private DaggerAdditionalServicesComponent(AppProvider appProviderParam,
      String flatIdParam) {
    this.appProvider = appProviderParam;
    initialize(appProviderParam, flatIdParam);
  }

  public static AdditionalServicesComponent.Builder builder() {
    return new Builder();
  }

  // Creates a new ViewModelFactory on every call, but all of them wrap the same view model
  // provider field.
  private ViewModelFactory<AdditionalServicesListViewModel> viewModelFactoryOfAdditionalServicesListViewModel(
      ) {
    return new ViewModelFactory<>(additionalServicesListViewModelProvider);
  }

  // Order matters: each create call captures the provider reference it is given at that moment.
  // For example, swapping the first two lines would hand a null Retrofit provider to the service
  // factory.
  @SuppressWarnings("unchecked")
  private void initialize(final AppProvider appProviderParam, final String flatIdParam) {
    this.provideRetrofitProvider = new RetrofitProvider(appProviderParam);
    this.provideServiceProvider = DoubleCheck.provider(AdditionalServicesModule_ProvideServiceFactory.create(provideRetrofitProvider));
    this.provideCacheDataSourceProvider = new CacheDataSourceProvider(appProviderParam);
    this.additionalServicesRepositoryProvider = SingleCheck.provider(AdditionalServicesRepository_Factory.create(provideServiceProvider, provideCacheDataSourceProvider, AdditionalServiceOrderRequestMapper_Factory.create()));
    this.flatIdProvider = InstanceFactory.create(flatIdParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    // The content mapper factory is passed directly, with no caching, alongside the shared
    // repository, the fixed flat id and the error handler.
    this.additionalServicesListViewModelProvider = AdditionalServicesListViewModel_Factory.create(additionalServicesRepositoryProvider, flatIdProvider, AdditionalServicesListContentMapper_Factory.create(), errorHandlerProvider);
  }

  @Override
  public void inject(AdditionalServicesListFragment fragment) {
    injectAdditionalServicesListFragment(fragment);
  }

  // The tracker is requested from AppProvider on each injection, and checkNotNullFromComponent
  // throws NullPointerException if it returns null. The router and placeholder field are new
  // objects every time.
  private AdditionalServicesListFragment injectAdditionalServicesListFragment(
      AdditionalServicesListFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    SimpleSearchFragment_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
    AdditionalServicesListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfAdditionalServicesListViewModel());
    AdditionalServicesListFragment_MembersInjector.injectRouter(instance, new AdditionalServicesRouter());
    return instance;
  }

  // Setters fail fast with NullPointerException on null, and a repeated call keeps the last value.
  // build throws IllegalStateException if either input was never set.
  private static final class Builder implements AdditionalServicesComponent.Builder {
    private AppProvider appProvider;

    private String flatId;

    @Override
    public DaggerAdditionalServicesComponent.Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    @Override
    public DaggerAdditionalServicesComponent.Builder flatId(String flatId) {
      this.flatId = Preconditions.checkNotNull(flatId);
      return this;
    }

    @Override
    public AdditionalServicesComponent build() {
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(flatId, String.class);
      return new DaggerAdditionalServicesComponent(appProvider, flatId);
    }
  }

  // Does no caching of its own: each get asks AppProvider again. Because the service provider
  // above it is DoubleCheck-scoped, in practice it is read once per component.
  private static final class RetrofitProvider implements Provider<Retrofit> {
    private final AppProvider appProvider;

    RetrofitProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRetrofit());
    }
  }

  // Uncached: the repository factory asks for a cache data source each time it builds a
  // repository, which SingleCheck normally limits to once.
  private static final class CacheDataSourceProvider implements Provider<CacheDataSource> {
    private final AppProvider appProvider;

    CacheDataSourceProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public CacheDataSource get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideCacheDataSource());
    }
  }

  // Each get reads the error handler from AppProvider, so every new view model receives whatever
  // AppProvider returns at that moment.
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
