/*
 * Builds the object graph for the house selector screen and injects it into HouseSelectorFragment.
 * The builder takes an AppProvider and a list of SelectedComplex values. initialize links
 * providers so that the selection, a house selector feature, a complex-loading feature and a
 * view-state mapper all reach HouseSelectorViewModel's provider. inject then hands the fragment a
 * ViewModelFactory over that provider, plus an analytics tracker fetched from AppProvider at
 * injection time. Services owned by AppProvider are requested lazily through the small adapter
 * classes at the end of the file.
 */
package unnamed;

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
import com.ralnevo.fenrevik.search.presentation.feature.houseselector.SelectorHouseFeature;
import com.ralnevo.fenrevik.search.presentation.feature.houseselector.SelectorHouseFeatureTransformer_Factory;
import com.ralnevo.fenrevik.search.presentation.feature.houseselector.SelectorHouseFeature_Factory;
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesAccumulator_Factory;
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesFeature;
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesFeature_Factory;
import com.ralnevo.fenrevik.search.presentation.fragment.HouseSelectorFragment;
import com.ralnevo.fenrevik.search.presentation.mapper.HouseSelectorViewStateMapper;
import com.ralnevo.fenrevik.search.presentation.mapper.HouseSelectorViewStateMapper_Factory;
import com.ralnevo.fenrevik.search.presentation.model.SelectedComplex;
import com.ralnevo.fenrevik.search.presentation.viewmodel.HouseSelectorViewModel;
import com.ralnevo.fenrevik.search.presentation.viewmodel.HouseSelectorViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerHouseSelectorComponent implements HouseSelectorComponent {
  private final DaggerHouseSelectorComponent houseSelectorComponent = this;

  private Provider<List<SelectedComplex>> selectedProvider;

  private Provider<SelectorHouseFeature> selectorHouseFeatureProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ResidentialService> provideResidentialServiceProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<ResidentialRepository> residentialRepositoryProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<LoadComplexesFeature> loadComplexesFeatureProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<HouseSelectorViewStateMapper> houseSelectorViewStateMapperProvider;

  private Provider<HouseSelectorViewModel> houseSelectorViewModelProvider;

  /**
   * Retained so each injection can fetch a current analytics tracker; the other AppProvider values
   * are reached only through the adapter providers.
   */
  private final AppProvider appProvider;

  /**
   * Private, so instances come only from Builder.build, which rejects null or missing arguments
   * first.
   */
  private DaggerHouseSelectorComponent(ResidentialDataModule residentialDataModuleParam,
      AppProvider appProviderParam, List<SelectedComplex> selectedParam) {
    this.appProvider = appProviderParam;
    initialize(residentialDataModuleParam, appProviderParam, selectedParam);
  }

  public static HouseSelectorComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A new ViewModelFactory is made per injection; all of them share
   * houseSelectorViewModelProvider, so they create view models the same way.
   */
  @SuppressWarnings("unchecked")
  private ViewModelFactory<HouseSelectorViewModel> viewModelFactoryOfHouseSelectorViewModel(
      ) {
    return new ViewModelFactory<HouseSelectorViewModel>(houseSelectorViewModelProvider);
  }

  /**
   * Order matters: create calls store the provider references they receive, so each field must be
   * set before any later line passes it on. Otherwise a null would be captured for good.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ResidentialDataModule residentialDataModuleParam,
      final AppProvider appProviderParam, final List<SelectedComplex> selectedParam) {
    // The view model receives the caller's list object itself, and every view model from this
    // component gets that same list.
    this.selectedProvider = InstanceFactory.create(selectedParam);
    this.selectorHouseFeatureProvider = SelectorHouseFeature_Factory.create(SelectorHouseFeatureTransformer_Factory.create());
    this.provideRetrofitProvider = new RetrofitProvider(appProviderParam);
    // Memoized with DoubleCheck, so at most one ResidentialService exists per component. Its
    // Retrofit dependency is requested from AppProvider when the service is first needed, not
    // here.
    this.provideResidentialServiceProvider = DoubleCheck.provider(ResidentialDataModule_ProvideResidentialServiceFactory.create(residentialDataModuleParam, provideRetrofitProvider));
    this.provideCacheDataSourceProvider = new CacheDataSourceProvider(appProviderParam);
    // Left unscoped; only the service beneath it is shared, while the cache source is looked up
    // through its adapter whenever a repository is built.
    this.residentialRepositoryProvider = ResidentialRepository_Factory.create(provideResidentialServiceProvider, provideCacheDataSourceProvider);
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    this.loadComplexesFeatureProvider = LoadComplexesFeature_Factory.create(residentialRepositoryProvider, LoadComplexesAccumulator_Factory.create(), errorHandlerProvider);
    this.provideResourcesProvider = new ResourcesProvider(appProviderParam);
    this.houseSelectorViewStateMapperProvider = HouseSelectorViewStateMapper_Factory.create(provideResourcesProvider);
    // Wires the four inputs in the order the factory's create expects. The mapper reaches
    // Resources only through provideResourcesProvider.
    this.houseSelectorViewModelProvider = HouseSelectorViewModel_Factory.create(selectedProvider, selectorHouseFeatureProvider, loadComplexesFeatureProvider, houseSelectorViewStateMapperProvider);
  }

  @Override
  public void inject(HouseSelectorFragment houseSelectorFragment) {
    injectHouseSelectorFragment(houseSelectorFragment);
  }

  /**
   * Injects the view-model factory, then the analytics tracker. A null tracker from AppProvider
   * causes a NullPointerException after the first member has already been written.
   */
  private HouseSelectorFragment injectHouseSelectorFragment(HouseSelectorFragment instance) {
    SimpleMviFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfHouseSelectorViewModel());
    SimpleMviFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    return instance;
  }

  /**
   * Both inputs are mandatory. Each setter rejects null at once, and build checks that neither was
   * skipped.
   */
  private static final class Builder implements HouseSelectorComponent.Builder {
    private List<SelectedComplex> selected;

    private AppProvider appProvider;

    @Override
    public DaggerHouseSelectorComponent.Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    @Override
    public DaggerHouseSelectorComponent.Builder selected(List<SelectedComplex> selected) {
      this.selected = Preconditions.checkNotNull(selected);
      return this;
    }

    @Override
    public HouseSelectorComponent build() {
      // checkBuilderRequirement throws IllegalStateException for whichever required value is still
      // unset, checking appProvider before selected.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(selected, List.class);
      // A new ResidentialDataModule is created for each component, since the builder exposes no
      // setter for it.
      return new DaggerHouseSelectorComponent(new ResidentialDataModule(), appProvider, selected);
    }
  }

  /**
   * Defers the Retrofit lookup to get, so AppProvider is asked only when the residential service
   * is first built.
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
      return Preconditions.checkNotNullFromComponent(appProvider.errorHandler());
    }
  }

  /**
   * Like the other adapters, this calls AppProvider on every get and throws a NullPointerException
   * if it returns null Resources.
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
