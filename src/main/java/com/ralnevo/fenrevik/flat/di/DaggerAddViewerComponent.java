/*
 * Wires the add-viewer screen: a builder collects an AppProvider and a flat id, and the component
 * turns them into a chain of providers that ends in AddViewerViewModel. initialize must run before
 * inject, because it fills every provider field that injection reads. Retrofit, the cache data
 * source and the error handler are pulled from AppProvider through small adapter providers. The
 * flat service is cached per component, while the repository and view model are built fresh on
 * each request. inject gives the fragment a ViewModelFactory wrapping the view model provider.
 */
package com.ralnevo.fenrevik.flat.di;

import com.ralnevo.fenrevik.basedeals.flat.FlatDataModule;
import com.ralnevo.fenrevik.basedeals.flat.FlatDataModule_ProvidesDealsServiceFactory;
import com.ralnevo.fenrevik.basedeals.flat.FlatService;
import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository;
import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository_Factory;
import com.ralnevo.fenrevik.core.cache.CacheDataSource;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.flat.presentation.flat.fragment.AddViewerFragment;
import com.ralnevo.fenrevik.flat.presentation.flat.fragment.AddViewerFragment_MembersInjector;
import com.ralnevo.fenrevik.flat.presentation.flat.viewmodel.AddViewerViewModel;
import com.ralnevo.fenrevik.flat.presentation.flat.viewmodel.AddViewerViewModel_Factory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAddViewerComponent implements AddViewerComponent {
  private final DaggerAddViewerComponent addViewerComponent = this;

  // The builder's flat id is wrapped in a fixed-value provider so the view model factory can take
  // it like any other dependency; every get returns the same string.
  private Provider<String> flatIdProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  // Wrapped in SingleCheck, which caches the first service it obtains and returns that value on
  // later calls.
  private Provider<FlatService> providesDealsServiceProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  // Not cached: each request builds a new FlatsRepository from the shared service and a cache data
  // source fetched from AppProvider.
  private Provider<FlatsRepository> flatsRepositoryProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<AddViewerViewModel> addViewerViewModelProvider;

  private DaggerAddViewerComponent(FlatDataModule flatDataModuleParam,
      AppProvider appProviderParam, String flatIdParam) {

    initialize(flatDataModuleParam, appProviderParam, flatIdParam);

  }

  public static AddViewerComponent.Builder builder() {
    return new Builder();
  }

  // A new ViewModelFactory is made for every injection, but all of them share the same view model
  // provider.
  private ViewModelFactory<AddViewerViewModel> viewModelFactoryOfAddViewerViewModel(
      ) {
    return new ViewModelFactory<AddViewerViewModel>(addViewerViewModelProvider);
  }

  private void initialize(final FlatDataModule flatDataModuleParam,
      final AppProvider appProviderParam, final String flatIdParam) {
    // Order matters, since each provider is built from ones assigned above it. The repository
    // provider needs the service and cache providers, and the view model provider needs the flat
    // id, repository and error handler providers.
    this.flatIdProvider = InstanceFactory.create(flatIdParam);
    // The adapters call AppProvider on every get rather than once here, so later lookups see
    // whatever AppProvider returns at that time.
    this.provideRetrofitProvider = new RetrofitProvider(appProviderParam);
    this.providesDealsServiceProvider = SingleCheck.provider(FlatDataModule_ProvidesDealsServiceFactory.create(flatDataModuleParam, provideRetrofitProvider));
    this.provideCacheDataSourceProvider = new CacheDataSourceProvider(appProviderParam);
    this.flatsRepositoryProvider = FlatsRepository_Factory.create(providesDealsServiceProvider, provideCacheDataSourceProvider);
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    this.addViewerViewModelProvider = AddViewerViewModel_Factory.create(flatIdProvider, flatsRepositoryProvider, errorHandlerProvider);
  }

  @Override
  public void inject(AddViewerFragment fragment) {
    injectAddViewerFragment(fragment);
  }

  // Sets the fragment's view model factory through the members injector and returns the same
  // fragment instance.
  private AddViewerFragment injectAddViewerFragment(AddViewerFragment instance) {
    AddViewerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfAddViewerViewModel());
    return instance;
  }

  // Both setters reject null immediately, and build checks that each one was called, so a
  // component never starts without an app provider or flat id.
  private static final class Builder implements AddViewerComponent.Builder {
    private AppProvider appProvider;

    private String flatId;

    @Override
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    @Override
    public Builder flatId(String flatId) {
      this.flatId = Preconditions.checkNotNull(flatId);
      return this;
    }

    @Override
    public AddViewerComponent build() {
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(flatId, String.class);

      // FlatDataModule is never taken from the caller; build always creates a new one.
      return new DaggerAddViewerComponent(new FlatDataModule(), appProvider, flatId);
    }
  }

  private static final class RetrofitProvider implements Provider<Retrofit> {
    private final AppProvider appProvider;

    RetrofitProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Retrofit get() {
      // checkNotNullFromComponent throws if AppProvider returns null, so a missing app-level
      // binding fails at lookup instead of surfacing later as a null inside the service.
      return Preconditions.checkNotNullFromComponent(appProvider.provideRetrofit());
    }
  }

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

  private static final class ErrorHandlerProvider implements Provider<ErrorHandler> {
    private final AppProvider appProvider;

    ErrorHandlerProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public ErrorHandler get() {
      // Uses the same null check as the other adapters, and each view model that is built triggers
      // a new lookup of the error handler.
      return Preconditions.checkNotNullFromComponent(appProvider.errorHandler());
    }
  }
}
