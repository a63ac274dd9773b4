/*
 * Wires the residential complexes list screen with Dagger. The Factory checks its arguments and
 * builds the component, and initialize() chains providers from the AppProvider and the data module
 * into a ResidentialComplexesViewModel provider. inject() then fills a
 * ResidentialComplexesFragment. Data runs from Retrofit into a cached ResidentialService, then
 * with the cache source into the repository, and from there, with the show-details flag, mapper
 * and error handler, into the view model. The AppProvider is read by the small provider classes
 * and also directly by the component at injection time, for the router and the analytics tracker.
 */
package com.ralnevo.fenrevik.pagecomplex.di;

import android.content.res.Resources;

import com.ralnevo.fenrevik.basedeals.residential.ResidentialDataModule;
import com.ralnevo.fenrevik.basedeals.residential.ResidentialDataModule_ProvideResidentialServiceFactory;
import com.ralnevo.fenrevik.basedeals.residential.ResidentialRepository;
import com.ralnevo.fenrevik.basedeals.residential.ResidentialRepository_Factory;
import com.ralnevo.fenrevik.basedeals.residential.ResidentialService;
import com.ralnevo.fenrevik.core.cache.CacheDataSource;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.mvi.SimpleMviFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.pagecomplex.presentation.fragment.ResidentialComplexesFragment;
import com.ralnevo.fenrevik.pagecomplex.presentation.fragment.ResidentialComplexesFragment_MembersInjector;
import com.ralnevo.fenrevik.pagecomplex.presentation.mapper.ResidentialModelMapper;
import com.ralnevo.fenrevik.pagecomplex.presentation.mapper.ResidentialModelMapper_Factory;
import com.ralnevo.fenrevik.pagecomplex.presentation.viewmodel.ResidentialComplexesViewModel;
import com.ralnevo.fenrevik.pagecomplex.presentation.viewmodel.ResidentialComplexesViewModel_Factory;
import com.ralnevo.fenrevik.pagecomplex.router.ResidentialComplexesRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerResidentialComplexesComponent implements ResidentialComplexesComponent {
  private final DaggerResidentialComplexesComponent residentialComplexesComponent = this;

  /**
   * Wraps the flag given to Factory.create so the view model factory can take it like any other
   * dependency.
   */
  private Provider<Boolean> needShowDetailsProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ResidentialService> provideResidentialServiceProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<ResidentialRepository> residentialRepositoryProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<ResidentialModelMapper> residentialModelMapperProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<ResidentialComplexesViewModel> residentialComplexesViewModelProvider;

  /**
   * Kept for calls made during inject(), after construction; initialize() itself reads the
   * constructor parameter.
   */
  private final AppProvider appProvider;

  private DaggerResidentialComplexesComponent(ResidentialDataModule residentialDataModuleParam,
      AppProvider appProviderParam, Boolean needShowDetailsParam) {
    this.appProvider = appProviderParam;
    initialize(residentialDataModuleParam, appProviderParam, needShowDetailsParam);
  }

  public static ResidentialComplexesComponent.Factory factory() {
    return new Factory();
  }

  /**
   * A new ViewModelFactory is made on every injection, and all of them wrap the same
   * residentialComplexesViewModelProvider field.
   */
  private ViewModelFactory<ResidentialComplexesViewModel> viewModelFactoryOfResidentialComplexesViewModel(
      ) {
    return new ViewModelFactory<ResidentialComplexesViewModel>(residentialComplexesViewModelProvider);
  }

  private ResidentialComplexesRouter residentialComplexesRouter() {
    // checkNotNullFromComponent throws a NullPointerException if the AppProvider returns no search
    // navigator, so a missing navigator fails during injection rather than later inside the
    // router.
    return new ResidentialComplexesRouter(Preconditions.checkNotNullFromComponent(appProvider.provideSearchNavigator()));
  }

  /**
   * Assignment order matters: each factory captures the provider objects passed to create at that
   * moment, so a provider must be assigned before any line that hands it on. If the repository
   * were wired before the service, for example, the repository factory would hold a null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ResidentialDataModule residentialDataModuleParam,
      final AppProvider appProviderParam, final Boolean needShowDetailsParam) {
    this.needShowDetailsProvider = InstanceFactory.create(needShowDetailsParam);
    this.provideRetrofitProvider = new RetrofitProvider(appProviderParam);
    // DoubleCheck memoizes the service, so every repository made by this component shares one
    // ResidentialService, built from Retrofit on the first get().
    this.provideResidentialServiceProvider = DoubleCheck.provider(ResidentialDataModule_ProvideResidentialServiceFactory.create(residentialDataModuleParam, provideRetrofitProvider));
    this.provideCacheDataSourceProvider = new CacheDataSourceProvider(appProviderParam);
    // Not wrapped in DoubleCheck, so each get() yields a new repository; two view models built
    // here would get two repositories over the same service.
    this.residentialRepositoryProvider = ResidentialRepository_Factory.create(provideResidentialServiceProvider, provideCacheDataSourceProvider);
    this.provideResourcesProvider = new ResourcesProvider(appProviderParam);
    this.residentialModelMapperProvider = ResidentialModelMapper_Factory.create(provideResourcesProvider);
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    // End of the chain: its four dependencies are only resolved when get() is called.
    this.residentialComplexesViewModelProvider = ResidentialComplexesViewModel_Factory.create(needShowDetailsProvider, residentialRepositoryProvider, residentialModelMapperProvider, errorHandlerProvider);
  }

  @Override
  public void inject(ResidentialComplexesFragment fragment) {
    injectResidentialComplexesFragment(fragment);
  }

  private ResidentialComplexesFragment injectResidentialComplexesFragment(
      ResidentialComplexesFragment instance) {
    // The view model factory and tracker go into SimpleMviFragment fields, and the router into the
    // fragment's own field, before the fragment is returned.
    SimpleMviFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfResidentialComplexesViewModel());
    SimpleMviFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    ResidentialComplexesFragment_MembersInjector.injectRouter(instance, residentialComplexesRouter());
    return instance;
  }

  private static final class Factory implements ResidentialComplexesComponent.Factory {
    @Override
    public ResidentialComplexesComponent create(AppProvider appProvider, boolean needShowDetails) {
      // Rejects a null AppProvider before any provider captures it.
      Preconditions.checkNotNull(appProvider);
      Preconditions.checkNotNull(needShowDetails);
      // A new ResidentialDataModule per component means the cached service belongs to that
      // component instance alone.
      return new DaggerResidentialComplexesComponent(new ResidentialDataModule(), appProvider, needShowDetails);
    }
  }

  /**
   * Each of these nested providers waits until get() to call the AppProvider and repeats the call
   * on every get(), throwing a NullPointerException if the AppProvider returns null.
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
   * Feeds only the DoubleCheck-wrapped service factory, so Retrofit is requested once per
   * component.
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
   * Resources reach the list mapper only through this provider.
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

  /**
   * Gives the view model factory its error handler.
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
