/*
 * Builds the object graph for the comparison screen and injects it into a ComparisonFragment. The
 * Builder needs an AppProvider, accepts an optional comparison data module that defaults to a new
 * one, and still accepts a search data module. initialize() links context, Retrofit, cache and
 * resources, each read from AppProvider on demand, into one comparison service and one comparison
 * repository, both cached without locking. It also sets up a content mapper and the
 * ComparisonViewModel provider. inject() then sets the fragment's analytics tracker, a new
 * ComparisonRouter and a view-model factory over that provider.
 */
package com.ralnevo.fenrevik.search.di;

import android.content.Context;
import android.content.res.Resources;

import com.ralnevo.fenrevik.basedeals.comparision.ComparisonApartmentService;
import com.ralnevo.fenrevik.basedeals.comparision.ComparisonRepository;
import com.ralnevo.fenrevik.basedeals.comparision.ComparisonRepository_Factory;
import com.ralnevo.fenrevik.basedeals.comparision.di.ComparisonApartmentDataModule;
import com.ralnevo.fenrevik.basedeals.comparision.di.ComparisonApartmentDataModule_ProvideServiceFactory;
import com.ralnevo.fenrevik.basedeals.search.SearchDataModule;
import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.Settings_Factory;
import com.ralnevo.fenrevik.core.cache.CacheDataSource;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.search.presentation.fragment.ComparisonFragment;
import com.ralnevo.fenrevik.search.presentation.fragment.ComparisonFragment_MembersInjector;
import com.ralnevo.fenrevik.search.presentation.mapper.ComparisonContentMapper;
import com.ralnevo.fenrevik.search.presentation.mapper.ComparisonContentMapper_Factory;
import com.ralnevo.fenrevik.search.presentation.viewmodel.ComparisonViewModel;
import com.ralnevo.fenrevik.search.presentation.viewmodel.ComparisonViewModel_Factory;
import com.ralnevo.fenrevik.search.router.ComparisonRouter;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerComparisonComponent implements ComparisonComponent {
  private Provider<Context> provideContextProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ComparisonApartmentService> provideServiceProvider;

  private Provider<Settings> settingsProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<ComparisonRepository> comparisonRepositoryProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<ComparisonContentMapper> comparisonContentMapperProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<ComparisonViewModel> comparisonViewModelProvider;

  // Kept for inject-time lookups of the analytics tracker, which go to AppProvider directly.
  private final AppProvider appProvider;

  private final DaggerComparisonComponent comparisonComponent = this;

  // The module comes from the builder, so a caller-supplied ComparisonApartmentDataModule decides
  // how the service is made.
  private DaggerComparisonComponent(ComparisonApartmentDataModule comparisonApartmentDataModuleParam, AppProvider appProviderParam) {
    this.appProvider = appProviderParam;
    initialize(comparisonApartmentDataModuleParam, appProviderParam);
  }

  // Returns the concrete Builder, which shows the optional module setters as well as the
  // AppProvider setter.
  public static Builder builder() {
    return new Builder();
  }

  // A new factory per call over the one view-model provider, so injected fragments share the
  // cached repository.
  private ViewModelFactory<ComparisonViewModel> viewModelFactoryOfComparisonViewModel() {
    return new ViewModelFactory<ComparisonViewModel>(comparisonViewModelProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ComparisonApartmentDataModule comparisonApartmentDataModuleParam, final AppProvider appProviderParam) {
    this.provideContextProvider = new ContextProvider(appProviderParam);
    this.provideRetrofitProvider = new RetrofitProvider(appProviderParam);
    // Cached without locking: the first get() builds the service from Retrofit, and concurrent
    // first calls may build it more than once.
    this.provideServiceProvider = SingleCheck.provider(ComparisonApartmentDataModule_ProvideServiceFactory.create(comparisonApartmentDataModuleParam, provideRetrofitProvider));
    // Unscoped, but the comparison repository is cached, so after the repository is first built
    // its Settings is not asked for again.
    this.settingsProvider = Settings_Factory.create(provideContextProvider);
    this.provideCacheDataSourceProvider = new CacheDataSourceProvider(appProviderParam);
    // One ComparisonRepository per component, shared by every view model the factory creates.
    this.comparisonRepositoryProvider = SingleCheck.provider(ComparisonRepository_Factory.create(provideContextProvider, provideServiceProvider, settingsProvider, provideCacheDataSourceProvider));
    this.provideResourcesProvider = new ResourcesProvider(appProviderParam);
    this.comparisonContentMapperProvider = ComparisonContentMapper_Factory.create(provideResourcesProvider);
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    // Each get() builds a new view model over the cached repository, a new content mapper and the
    // error handler.
    this.comparisonViewModelProvider = ComparisonViewModel_Factory.create(comparisonRepositoryProvider, errorHandlerProvider, comparisonContentMapperProvider);
  }

  @Override
  public void inject(ComparisonFragment fragment) {
    injectComparisonFragment(fragment);
  }

  // Sets the analytics tracker, then the router and factory, and returns the same instance.
  private ComparisonFragment injectComparisonFragment(ComparisonFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    // The router takes no inputs and is created new for each injection.
    ComparisonFragment_MembersInjector.injectRouter(instance, new ComparisonRouter());
    ComparisonFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfComparisonViewModel());
    return instance;
  }

  // Only appProvider is required; build() makes a default comparison module if none was given.
  public static final class Builder {
    private AppProvider appProvider;

    private ComparisonApartmentDataModule comparisonApartmentDataModule;

    private Builder() {
    }

    /**
     * The module is not used by this component; only the null check remains.
     */
    @Deprecated
    public Builder searchDataModule(SearchDataModule searchDataModule) {
      Preconditions.checkNotNull(searchDataModule);
      return this;
    }

    public Builder comparisonApartmentDataModule(
        ComparisonApartmentDataModule comparisonApartmentDataModule) {
      // A null module is rejected here, while never calling this setter is allowed.
      this.comparisonApartmentDataModule = Preconditions.checkNotNull(comparisonApartmentDataModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public ComparisonComponent build() {
      // A module left unset is replaced by a new one, so building twice without setting one gives
      // each component its own module.
      if (comparisonApartmentDataModule == null) {
        this.comparisonApartmentDataModule = new ComparisonApartmentDataModule();
      }
      // Throws IllegalStateException if appProvider() was never called.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerComparisonComponent(comparisonApartmentDataModule, appProvider);
    }
  }

  // Calls AppProvider on each get(). A null result throws NullPointerException.
  private static final class ContextProvider implements Provider<Context> {
    private final AppProvider appProvider;

    ContextProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }
  }

  // Adapts Retrofit for the service factory; the SingleCheck wrapper limits how often it is
  // called.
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

  // Read by the repository factory once, when the cached repository is first built.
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

  // Each content mapper built reads Resources through here again.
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

  // Called once for each view model built; a null handler fails at that point.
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
