/*
 * Builds the object graph for the complex selector screen and injects it into
 * ComplexSelectorFragment. The builder collects an AppProvider and the list of selected strings.
 * initialize then chains javax.inject providers: the selected list, a selector feature, a
 * complex-loading feature backed by a repository and the residential service, and a view-state
 * mapper all feed the view-model provider. Injection gives the fragment a ViewModelFactory over
 * that provider, plus an analytics tracker read straight from AppProvider. Retrofit, the cache,
 * the error handler and Resources come from AppProvider only when a provider's get is called.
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
import com.ralnevo.fenrevik.search.presentation.feature.complexselector.SelectorFeature;
import com.ralnevo.fenrevik.search.presentation.feature.complexselector.SelectorFeatureTransformer_Factory;
import com.ralnevo.fenrevik.search.presentation.feature.complexselector.SelectorFeature_Factory;
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesAccumulator_Factory;
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesFeature;
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesFeature_Factory;
import com.ralnevo.fenrevik.search.presentation.fragment.ComplexSelectorFragment;
import com.ralnevo.fenrevik.search.presentation.mapper.ComplexSelectorViewStateMapper;
import com.ralnevo.fenrevik.search.presentation.mapper.ComplexSelectorViewStateMapper_Factory;
import com.ralnevo.fenrevik.search.presentation.viewmodel.ComplexSelectorViewModel;
import com.ralnevo.fenrevik.search.presentation.viewmodel.ComplexSelectorViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerComplexSelectorComponent implements ComplexSelectorComponent {
  private final DaggerComplexSelectorComponent complexSelectorComponent = this;

  private Provider<List<String>> selectedProvider;

  private Provider<SelectorFeature> selectorFeatureProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ResidentialService> provideResidentialServiceProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<ResidentialRepository> residentialRepositoryProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<LoadComplexesFeature> loadComplexesFeatureProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<ComplexSelectorViewStateMapper> complexSelectorViewStateMapperProvider;

  private Provider<ComplexSelectorViewModel> complexSelectorViewModelProvider;

  /**
   * Kept after construction because the analytics tracker has no provider field; each injection
   * reads it from here.
   */
  private final AppProvider appProvider;

  /**
   * Only Builder.build calls this, and build has already rejected a missing AppProvider or
   * selection.
   */
  private DaggerComplexSelectorComponent(ResidentialDataModule residentialDataModuleParam,
      AppProvider appProviderParam, List<String> selectedParam) {
    this.appProvider = appProviderParam;
    initialize(residentialDataModuleParam, appProviderParam, selectedParam);
  }

  public static ComplexSelectorComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new ViewModelFactory on each injection, but every one wraps the same view-model
   * provider.
   */
  @SuppressWarnings("unchecked")
  private ViewModelFactory<ComplexSelectorViewModel> viewModelFactoryOfComplexSelectorViewModel(
      ) {
    return new ViewModelFactory<ComplexSelectorViewModel>(complexSelectorViewModelProvider);
  }

  /**
   * Fields are assigned in dependency order because each create call captures the provider objects
   * it is given at that moment. Moving a line above the line that assigns one of its inputs would
   * pass a null provider into the chain.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ResidentialDataModule residentialDataModuleParam,
      final AppProvider appProviderParam, final List<String> selectedParam) {
    // Every view model built by this component receives this same list instance.
    this.selectedProvider = InstanceFactory.create(selectedParam);
    this.selectorFeatureProvider = SelectorFeature_Factory.create(SelectorFeatureTransformer_Factory.create());
    this.provideRetrofitProvider = new RetrofitProvider(appProviderParam);
    // DoubleCheck keeps the first result, so one component creates the residential service once.
    // For example, two fragments injected through it still share one service. Retrofit is fetched
    // from AppProvider on that first call only.
    this.provideResidentialServiceProvider = DoubleCheck.provider(ResidentialDataModule_ProvideResidentialServiceFactory.create(residentialDataModuleParam, provideRetrofitProvider));
    this.provideCacheDataSourceProvider = new CacheDataSourceProvider(appProviderParam);
    // Not wrapped in DoubleCheck, so nothing here caches repositories; each one still reaches the
    // shared service through the memoized provider.
    this.residentialRepositoryProvider = ResidentialRepository_Factory.create(provideResidentialServiceProvider, provideCacheDataSourceProvider);
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    // The accumulator factory is passed in directly because it takes no inputs from this
    // component.
    this.loadComplexesFeatureProvider = LoadComplexesFeature_Factory.create(residentialRepositoryProvider, LoadComplexesAccumulator_Factory.create(), errorHandlerProvider);
    this.provideResourcesProvider = new ResourcesProvider(appProviderParam);
    this.complexSelectorViewStateMapperProvider = ComplexSelectorViewStateMapper_Factory.create(provideResourcesProvider);
    this.complexSelectorViewModelProvider = ComplexSelectorViewModel_Factory.create(selectedProvider, selectorFeatureProvider, loadComplexesFeatureProvider, complexSelectorViewStateMapperProvider);
  }

  @Override
  public void inject(ComplexSelectorFragment complexSelectorFragment) {
    injectComplexSelectorFragment(complexSelectorFragment);
  }

  /**
   * Sets the view-model factory first, then the tracker. If AppProvider returns a null tracker,
   * this throws a NullPointerException after the factory is already set.
   */
  private ComplexSelectorFragment injectComplexSelectorFragment(
      ComplexSelectorFragment instance) {
    SimpleMviFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfComplexSelectorViewModel());
    SimpleMviFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    return instance;
  }

  /**
   * Collects the two required inputs. Setters may be called in any order, and a repeated call
   * replaces the earlier value.
   */
  private static final class Builder implements ComplexSelectorComponent.Builder {
    private List<String> selected;

    private AppProvider appProvider;

    @Override
    public DaggerComplexSelectorComponent.Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    @Override
    public DaggerComplexSelectorComponent.Builder selected(List<String> selected) {
      this.selected = Preconditions.checkNotNull(selected);
      return this;
    }

    @Override
    public ComplexSelectorComponent build() {
      // Throws IllegalStateException naming the missing type if appProvider or selected was never
      // set.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(selected, List.class);
      // Every component gets a fresh ResidentialDataModule, because the builder offers no way to
      // supply one.
      return new DaggerComplexSelectorComponent(new ResidentialDataModule(), appProvider, selected);
    }
  }

  /**
   * Adapts AppProvider to Provider so the graph asks for Retrofit lazily. Each get calls
   * AppProvider again and throws if the result is null. The three adapters below work the same way
   * for their own types.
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
