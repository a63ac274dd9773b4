/*
 * Builds the object graph for the flat invoices screen and sets the fields of a
 * FlatInvoicesFragment. The builder requires an AppProvider and a flat id, and the constructor
 * then wires every provider once in initialize. Application-wide services come through small
 * adapter providers that ask the AppProvider again on each get. The FlatService is held once per
 * component, and the view model provider combines the repository, the flat id, the content mapper,
 * the error handler and the resources. inject then gives the fragment the analytics tracker, a new
 * router and a new view model factory.
 */
package com.ralnevo.fenrevik.flat.di;

import android.content.res.Resources;

import com.ralnevo.fenrevik.basedeals.flat.FlatDataModule;
import com.ralnevo.fenrevik.basedeals.flat.FlatDataModule_ProvidesDealsServiceFactory;
import com.ralnevo.fenrevik.basedeals.flat.FlatService;
import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository;
import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository_Factory;
import com.ralnevo.fenrevik.core.cache.CacheDataSource;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.flat.presentation.flat.fragment.FlatInvoicesFragment;
import com.ralnevo.fenrevik.flat.presentation.flat.fragment.FlatInvoicesFragment_MembersInjector;
import com.ralnevo.fenrevik.flat.presentation.flat.mapper.FlatInvoicesContentMapper;
import com.ralnevo.fenrevik.flat.presentation.flat.mapper.FlatInvoicesContentMapper_Factory;
import com.ralnevo.fenrevik.flat.presentation.flat.mapper.FlatInvoicesMapper_Factory;
import com.ralnevo.fenrevik.flat.presentation.flat.viewmodel.FlatInvoicesViewModel;
import com.ralnevo.fenrevik.flat.presentation.flat.viewmodel.FlatInvoicesViewModel_Factory;
import com.ralnevo.fenrevik.flat.router.FlatInvoicesRouter;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerFlatInvoicesComponent implements FlatInvoicesComponent {
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<FlatService> providesDealsServiceProvider;

  /**
   * Not wrapped in SingleCheck, unlike the service provider below, so any caching of the
   * repository is left to FlatsRepository_Factory.
   */
  private Provider<FlatsRepository> flatsRepositoryProvider;

  private Provider<String> flatIdProvider;

  private Provider<FlatInvoicesContentMapper> flatInvoicesContentMapperProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<FlatInvoicesViewModel> flatInvoicesViewModelProvider;

  private final DaggerFlatInvoicesComponent flatInvoicesComponent = this;

  /**
   * Kept as a field because the router and the analytics tracker are read from it at injection
   * time, after initialize has finished.
   */
  private final AppProvider appProvider;

  private DaggerFlatInvoicesComponent(FlatDataModule flatDataModuleParam,
      AppProvider appProviderParam, String flatIdParam) {
    this.appProvider = appProviderParam;
    // initialize must run here, because every Provider field stays null until it does and inject
    // depends on them.
    initialize(flatDataModuleParam, appProviderParam, flatIdParam);
  }

  public static FlatInvoicesComponent.Builder builder() {
    return new DaggerFlatInvoicesComponent.Builder();
  }

  /**
   * A new router is built on each call. checkNotNullFromComponent throws NullPointerException if
   * the AppProvider returns a null navigator.
   */
  private FlatInvoicesRouter flatInvoicesRouter() {
    return new FlatInvoicesRouter(Preconditions.checkNotNullFromComponent(
        appProvider.provideSimpleWebPaymentNavigator()));
  }

  /**
   * The factory wraps the provider, not a built view model, so FlatInvoicesViewModel is only built
   * when the factory asks for it. A new factory is made on each injection.
   */
  private ViewModelFactory<FlatInvoicesViewModel> viewModelFactoryOfFlatInvoicesViewModel() {
    return new ViewModelFactory<FlatInvoicesViewModel> (flatInvoicesViewModelProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FlatDataModule flatDataModuleParam,
      final AppProvider appProviderParam, final String flatIdParam) {
    // Each provider is created after the ones it depends on, because the create calls read those
    // fields at that moment. Moving a line above its dependencies would pass null into the
    // factory.
    this.provideRetrofitProvider = new RetrofitProvider(appProviderParam);
    this.provideCacheDataSourceProvider = new CacheDataSourceProvider(appProviderParam);
    // SingleCheck keeps the first FlatService it obtains, so every repository this component
    // builds shares that one service.
    this.providesDealsServiceProvider = SingleCheck.provider(FlatDataModule_ProvidesDealsServiceFactory.create(flatDataModuleParam, provideRetrofitProvider));
    this.flatsRepositoryProvider = FlatsRepository_Factory.create(providesDealsServiceProvider, provideCacheDataSourceProvider);
    // InstanceFactory hands back the same flatId string from the builder on every get.
    this.flatIdProvider = InstanceFactory.create(flatIdParam);
    this.flatInvoicesContentMapperProvider = FlatInvoicesContentMapper_Factory.create(FlatInvoicesMapper_Factory.create());
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    this.provideResourcesProvider = new ResourcesProvider(appProviderParam);
    this.flatInvoicesViewModelProvider = FlatInvoicesViewModel_Factory.create(flatsRepositoryProvider, flatIdProvider, flatInvoicesContentMapperProvider, errorHandlerProvider, provideResourcesProvider);
  }

  @Override
  public void inject(FlatInvoicesFragment fragment) {
    injectFlatInvoicesFragment(fragment);
  }

  private FlatInvoicesFragment injectFlatInvoicesFragment(FlatInvoicesFragment instance) {
    // The tracker is fetched from the AppProvider at each injection. A null result throws
    // NullPointerException before any field of the fragment is set.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    FlatInvoicesFragment_MembersInjector.injectRouter(instance, flatInvoicesRouter());
    FlatInvoicesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfFlatInvoicesViewModel());
    return instance;
  }

  /**
   * Both setters reject null at once. build rejects any value that was never set, so a component
   * cannot exist without a flat id.
   */
  private static final class Builder implements FlatInvoicesComponent.Builder {
    private AppProvider appProvider;

    private String flatId;

    @Override
    public DaggerFlatInvoicesComponent.Builder appProvider(AppProvider appProvider) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument, so the failure
      // shows at the call site and not later in build.
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    @Override
    public DaggerFlatInvoicesComponent.Builder flatId(String flatId) {
      this.flatId = Preconditions.checkNotNull(flatId);
      return this;
    }

    @Override
    public FlatInvoicesComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when the setter was
      // never called.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(flatId, String.class);
      // The builder offers no setter for FlatDataModule, so each component gets its own new
      // module.
      return new DaggerFlatInvoicesComponent(new FlatDataModule(), appProvider, flatId);
    }
  }

  /**
   * Delays the Retrofit lookup until get and repeats it on every get with no caching of its own. A
   * null from the AppProvider throws NullPointerException.
   */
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

  /**
   * Adapts the AppProvider's cache data source in the same way: the lookup happens on each get,
   * and a null result is rejected.
   */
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

  /**
   * Reads errorHandler from the AppProvider on each get, so the view model receives whatever
   * handler the application supplies at that moment.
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

  /**
   * Supplies Android Resources from the AppProvider on each get and throws NullPointerException if
   * it returns null.
   */
  private static final class ResourcesProvider implements Provider<Resources> {
    private final AppProvider appProvider;

    ResourcesProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideResources());
    }
  }
}
