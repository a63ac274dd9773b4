/*
 * Builds the object graph that gives a single-complex selector fragment its view model factory and
 * analytics tracker. The builder collects an AppProvider and a selected id, then the constructor
 * runs initialize, which chains providers from app-level Retrofit, cache and error handler,
 * through a residential service and repository, up to the load and selector features and the view
 * model. inject hands the fragment a ViewModelFactory that wraps the view-model provider, so view
 * models and their dependencies are created only when that factory asks for one.
 */
package unnamed;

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
import com.ralnevo.fenrevik.search.presentation.feature.complexselector.SingleComplexSelectorFeature;
import com.ralnevo.fenrevik.search.presentation.feature.complexselector.SingleComplexSelectorFeatureTransformer_Factory;
import com.ralnevo.fenrevik.search.presentation.feature.complexselector.SingleComplexSelectorFeature_Factory;
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesAccumulator_Factory;
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesFeature;
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesFeature_Factory;
import com.ralnevo.fenrevik.search.presentation.fragment.SingleComplexSelectorFragment;
import com.ralnevo.fenrevik.search.presentation.mapper.SingleComplexSelectorViewStateMapper_Factory;
import com.ralnevo.fenrevik.search.presentation.viewmodel.SingleComplexSelectorViewModel;
import com.ralnevo.fenrevik.search.presentation.viewmodel.SingleComplexSelectorViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerSingleComplexSelectorComponent implements SingleComplexSelectorComponent {
  private final AppProvider appProvider;

  private final DaggerSingleComplexSelectorComponent singleComplexSelectorComponent = this;

  private Provider<SingleComplexSelectorFeature> singleComplexSelectorFeatureProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ResidentialService> provideResidentialServiceProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<ResidentialRepository> residentialRepositoryProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<LoadComplexesFeature> loadComplexesFeatureProvider;

  /**
   * Holds the id passed to the builder's selected method, which becomes the first argument of
   * every view model built here.
   */
  private Provider<String> selectedProvider;

  private Provider<SingleComplexSelectorViewModel> singleComplexSelectorViewModelProvider;

  private DaggerSingleComplexSelectorComponent(ResidentialDataModule residentialDataModuleParam,
      AppProvider appProviderParam, String selectedParam) {

    this.appProvider = appProviderParam;
    // initialize reads the constructor parameters, while the appProvider field is kept for later
    // injections that fetch the analytics tracker.
    initialize(residentialDataModuleParam, appProviderParam, selectedParam);

  }

  public static SingleComplexSelectorComponent.Builder builder() {
    return new Builder();
  }

  private ViewModelFactory<SingleComplexSelectorViewModel> viewModelFactoryOfSingleComplexSelectorViewModel(
      ) {
    // Each injection gets a new factory, but all of them share one view-model provider; that
    // provider is not wrapped in DoubleCheck, so each get builds a new view model with new
    // features and repository.
    return new ViewModelFactory<SingleComplexSelectorViewModel>(singleComplexSelectorViewModelProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ResidentialDataModule residentialDataModuleParam,
      final AppProvider appProviderParam, final String selectedParam) {

    // Providers are assigned in dependency order because each factory captures the provider
    // objects passed to it; creating one before its inputs would capture a null field.
    this.selectedProvider = InstanceFactory.create(selectedParam);

    this.singleComplexSelectorFeatureProvider = SingleComplexSelectorFeature_Factory.create(SingleComplexSelectorFeatureTransformer_Factory.create());

    // Retrofit is fetched from the AppProvider only when the residential service is first created,
    // not during initialize.
    this.provideRetrofitProvider = new RetrofitProvider(appProviderParam);

    // DoubleCheck caches the first service it creates, so every repository built by this component
    // shares one ResidentialService and one Retrofit lookup.
    this.provideResidentialServiceProvider = DoubleCheck.provider(ResidentialDataModule_ProvideResidentialServiceFactory.create(residentialDataModuleParam, provideRetrofitProvider));

    this.provideCacheDataSourceProvider = new CacheDataSourceProvider(appProviderParam);

    // Unscoped, so each view model's load feature gets its own repository over the shared service
    // and a cache source fetched for that repository.
    this.residentialRepositoryProvider = ResidentialRepository_Factory.create(provideResidentialServiceProvider, provideCacheDataSourceProvider);

    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);

    this.loadComplexesFeatureProvider = LoadComplexesFeature_Factory.create(residentialRepositoryProvider, LoadComplexesAccumulator_Factory.create(), errorHandlerProvider);

    this.singleComplexSelectorViewModelProvider = SingleComplexSelectorViewModel_Factory.create(selectedProvider, singleComplexSelectorFeatureProvider, loadComplexesFeatureProvider, SingleComplexSelectorViewStateMapper_Factory.create());

  }

  @Override
  public void inject(SingleComplexSelectorFragment fragment) {
    injectSingleComplexSelectorFragment(fragment);
  }

  private SingleComplexSelectorFragment injectSingleComplexSelectorFragment(
      SingleComplexSelectorFragment instance) {
    SimpleMviFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfSingleComplexSelectorViewModel());
    // The tracker is fetched from the AppProvider at every injection; checkNotNullFromComponent
    // throws a NullPointerException if it returns null.
    SimpleMviFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    return instance;
  }

  private static final class Builder implements SingleComplexSelectorComponent.Builder {
    private AppProvider appProvider;

    private String selected;

    @Override
    public Builder appProvider(AppProvider appProvider) {
      // Null is rejected here, at the call, rather than later in build.
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    @Override
    public Builder selected(String id) {
      // The id is stored as given, and the same string is passed to every view model this
      // component creates.
      this.selected = Preconditions.checkNotNull(id);
      return this;
    }

    @Override
    public SingleComplexSelectorComponent build() {
      // Throws IllegalStateException if appProvider was never set; the next line does the same for
      // selected.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(selected, String.class);
      // The module is always created here and cannot be supplied by the caller.
      return new DaggerSingleComplexSelectorComponent(new ResidentialDataModule(), appProvider, selected);
    }
  }

  private static final class CacheDataSourceProvider implements Provider<CacheDataSource> {
    private final AppProvider appProvider;

    CacheDataSourceProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public CacheDataSource get() {
      // No caching: each get asks the AppProvider again and throws if it returns null.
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
      // Queried whenever a load feature is built, with the same null check as the other
      // AppProvider delegates.
      return Preconditions.checkNotNullFromComponent(appProvider.errorHandler());
    }
  }

  private static final class RetrofitProvider implements Provider<Retrofit> {
    private final AppProvider appProvider;

    RetrofitProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Retrofit get() {
      // Called at most once per component, since only the DoubleCheck-wrapped service factory uses
      // this provider.
      return Preconditions.checkNotNullFromComponent(appProvider.provideRetrofit());
    }
  }
}
