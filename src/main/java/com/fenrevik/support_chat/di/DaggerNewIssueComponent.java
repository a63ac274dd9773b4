/*
 * Wires the object, place and category new-issue screens against one AppProvider and two modules.
 * build() fills in default modules and requires the AppProvider. initialize then chains Retrofit
 * and cache access through services and repositories into three view model providers. Each inject
 * method gives its fragment an analytics tracker, a ViewModelFactory and the router. One
 * NewIssueShareModel, one NewIssueRouter and one NewIssueRepository are cached per component, so
 * every screen injected from the same instance shares them. FlatsRepository, the mappers and the
 * view models are rebuilt on each request.
 */
package com.fenrevik.support_chat.di;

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
import com.fenrevik.support_chat.data.repository.NewIssueRepository;
import com.fenrevik.support_chat.data.repository.NewIssueRepository_Factory;
import com.fenrevik.support_chat.data.service.NewIssueService;
import com.fenrevik.support_chat.presentation.fragment.NewIssueCategoryFragment;
import com.fenrevik.support_chat.presentation.fragment.NewIssueCategoryFragment_MembersInjector;
import com.fenrevik.support_chat.presentation.fragment.NewIssueObjectFragment;
import com.fenrevik.support_chat.presentation.fragment.NewIssueObjectFragment_MembersInjector;
import com.fenrevik.support_chat.presentation.fragment.NewIssuePlaceFragment;
import com.fenrevik.support_chat.presentation.fragment.NewIssuePlaceFragment_MembersInjector;
import com.fenrevik.support_chat.presentation.mapper.NewIssueCategoryContentMapper_Factory;
import com.fenrevik.support_chat.presentation.mapper.NewIssueObjectContentMapper;
import com.fenrevik.support_chat.presentation.mapper.NewIssueObjectContentMapper_Factory;
import com.fenrevik.support_chat.presentation.mapper.NewIssuePlaceContentMapper;
import com.fenrevik.support_chat.presentation.mapper.NewIssuePlaceContentMapper_Factory;
import com.fenrevik.support_chat.presentation.model.NewIssueShareModel;
import com.fenrevik.support_chat.presentation.router.NewIssueRouter;
import com.fenrevik.support_chat.presentation.router.NewIssueRouter_Factory;
import com.fenrevik.support_chat.presentation.viewmodel.NewIssueCategoryViewModel;
import com.fenrevik.support_chat.presentation.viewmodel.NewIssueCategoryViewModel_Factory;
import com.fenrevik.support_chat.presentation.viewmodel.NewIssueObjectViewModel;
import com.fenrevik.support_chat.presentation.viewmodel.NewIssueObjectViewModel_Factory;
import com.fenrevik.support_chat.presentation.viewmodel.NewIssuePlaceViewModel;
import com.fenrevik.support_chat.presentation.viewmodel.NewIssuePlaceViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNewIssueComponent implements NewIssueComponent {
  private final DaggerNewIssueComponent newIssueComponent = this;

  // Kept as a field, unlike the modules, because the inject methods read the analytics tracker
  // from it directly on every injection.
  private final AppProvider appProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<FlatService> providesDealsServiceProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<FlatsRepository> flatsRepositoryProvider;

  // A single ErrorHandler adapter feeds all three view models. It is unscoped, so each new view
  // model asks AppProvider again.
  private Provider<ErrorHandler> errorHandlerProvider;

  // Resources go only to the object and place mappers; the category mapper takes no inputs.
  private Provider<Resources> provideResourcesProvider;

  private Provider<NewIssueObjectContentMapper> newIssueObjectContentMapperProvider;

  // Wrapped in DoubleCheck, so the same model instance reaches all three view model factories even
  // if they first ask for it on different threads.
  private Provider<NewIssueShareModel> provideSharedModelProvider;

  private Provider<NewIssueObjectViewModel> newIssueObjectViewModelProvider;

  private Provider<NewIssueRouter> newIssueRouterProvider;

  private Provider<NewIssueService> provideServiceProvider;

  private Provider<NewIssueRepository> newIssueRepositoryProvider;

  private Provider<NewIssuePlaceContentMapper> newIssuePlaceContentMapperProvider;

  private Provider<NewIssuePlaceViewModel> newIssuePlaceViewModelProvider;

  private Provider<NewIssueCategoryViewModel> newIssueCategoryViewModelProvider;

  private DaggerNewIssueComponent(FlatDataModule flatDataModuleParam,
      NewIssueModule newIssueModuleParam, AppProvider appProviderParam) {
    this.appProvider = appProviderParam;
    initialize(flatDataModuleParam, newIssueModuleParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // These three helpers differ only in the view model provider they wrap. Each injection gets a
  // fresh factory, and the view model is built only when the fragment asks the factory.
  private ViewModelFactory<NewIssueObjectViewModel> viewModelFactoryOfNewIssueObjectViewModel(

      ) {
    return new ViewModelFactory<NewIssueObjectViewModel>(newIssueObjectViewModelProvider);
  }

  private ViewModelFactory<NewIssuePlaceViewModel> viewModelFactoryOfNewIssuePlaceViewModel(

      ) {
    return new ViewModelFactory<NewIssuePlaceViewModel>(newIssuePlaceViewModelProvider);
  }

  private ViewModelFactory<NewIssueCategoryViewModel> viewModelFactoryOfNewIssueCategoryViewModel(

      ) {
    return new ViewModelFactory<NewIssueCategoryViewModel>(newIssueCategoryViewModelProvider);
  }

  private void initialize(final FlatDataModule flatDataModuleParam,
      final NewIssueModule newIssueModuleParam, final AppProvider appProviderParam) {
    this.provideRetrofitProvider = new com_ralnevo_fenrevik_core_di_provider_AppProvider_provideRetrofit(appProviderParam);

    // SingleCheck caches the first FlatService built, so Retrofit is only consulted on first use,
    // although concurrent first calls could each build one.
    this.providesDealsServiceProvider = SingleCheck.provider(FlatDataModule_ProvidesDealsServiceFactory.create(flatDataModuleParam, provideRetrofitProvider));

    this.provideCacheDataSourceProvider = new com_ralnevo_fenrevik_core_di_provider_AppProvider_provideCacheDataSource(appProviderParam);

    // Not scoped: every NewIssueObjectViewModel gets its own FlatsRepository, while all of them
    // share the cached FlatService.
    this.flatsRepositoryProvider = FlatsRepository_Factory.create(providesDealsServiceProvider, provideCacheDataSourceProvider);

    this.errorHandlerProvider = new com_ralnevo_fenrevik_core_di_provider_AppProvider_errorHandler(appProviderParam);

    this.provideResourcesProvider = new com_ralnevo_fenrevik_core_di_provider_AppProvider_provideResources(appProviderParam);

    this.newIssueObjectContentMapperProvider = NewIssueObjectContentMapper_Factory.create(provideResourcesProvider);

    // Must be assigned before the three view model providers below, since their factories capture
    // this field's value when they are created.
    this.provideSharedModelProvider = DoubleCheck.provider(NewIssueModule_ProvideSharedModelFactory.create(newIssueModuleParam));

    this.newIssueObjectViewModelProvider = NewIssueObjectViewModel_Factory.create(flatsRepositoryProvider, errorHandlerProvider, newIssueObjectContentMapperProvider, provideSharedModelProvider);

    // The router needs no dependencies and is cached, so all three fragments injected from this
    // component receive the same router object.
    this.newIssueRouterProvider = SingleCheck.provider(NewIssueRouter_Factory.create());

    // Uses the same Retrofit adapter as the FlatService above; the module builds NewIssueService
    // from it and SingleCheck keeps the result.
    this.provideServiceProvider = SingleCheck.provider(NewIssueModule_ProvideServiceFactory.create(newIssueModuleParam, provideRetrofitProvider));

    // Cached, so the place and category view models work against one repository instance.
    this.newIssueRepositoryProvider = SingleCheck.provider(NewIssueRepository_Factory.create(provideServiceProvider, provideCacheDataSourceProvider));

    this.newIssuePlaceContentMapperProvider = NewIssuePlaceContentMapper_Factory.create(provideResourcesProvider);

    this.newIssuePlaceViewModelProvider = NewIssuePlaceViewModel_Factory.create(newIssueRepositoryProvider, errorHandlerProvider, newIssuePlaceContentMapperProvider, provideSharedModelProvider);

    // The category mapper factory takes no inputs and is unscoped, so each category view model
    // gets a fresh mapper.
    this.newIssueCategoryViewModelProvider = NewIssueCategoryViewModel_Factory.create(newIssueRepositoryProvider, errorHandlerProvider, NewIssueCategoryContentMapper_Factory.create(), provideSharedModelProvider);
  }

  @Override
  public void inject(NewIssueObjectFragment fragment) {
    injectNewIssueObjectFragment(fragment);
  }

  @Override
  public void inject(NewIssuePlaceFragment fragment) {
    injectNewIssuePlaceFragment(fragment);
  }

  @Override
  public void inject(NewIssueCategoryFragment fragment) {
    injectNewIssueCategoryFragment(fragment);
  }

  // Superclass members are injected first. The tracker comes straight from AppProvider on each
  // call, and a null result throws before any fragment-specific field is set.
  private NewIssueObjectFragment injectNewIssueObjectFragment(NewIssueObjectFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    NewIssueObjectFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfNewIssueObjectViewModel());
    NewIssueObjectFragment_MembersInjector.injectRouter(instance, newIssueRouterProvider.get());
    return instance;
  }

  private NewIssuePlaceFragment injectNewIssuePlaceFragment(NewIssuePlaceFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    NewIssuePlaceFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfNewIssuePlaceViewModel());
    // This is the same cached router that the object and category fragments receive.
    NewIssuePlaceFragment_MembersInjector.injectRouter(instance, newIssueRouterProvider.get());
    return instance;
  }

  private NewIssueCategoryFragment injectNewIssueCategoryFragment(NewIssueCategoryFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    NewIssueCategoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfNewIssueCategoryViewModel());
    NewIssueCategoryFragment_MembersInjector.injectRouter(instance, newIssueRouterProvider.get());
    return instance;
  }

  // Reached only through builder(), because the constructor is private. Each setter rejects null
  // immediately through checkNotNull.
  public static final class Builder {
    private FlatDataModule flatDataModule;

    private NewIssueModule newIssueModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder flatDataModule(FlatDataModule flatDataModule) {
      this.flatDataModule = Preconditions.checkNotNull(flatDataModule);
      return this;
    }

    public Builder newIssueModule(NewIssueModule newIssueModule) {
      this.newIssueModule = Preconditions.checkNotNull(newIssueModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Both modules are optional and are replaced by default instances when not set, so only
     * appProvider must be given. A missing appProvider throws IllegalStateException here.
     */
    public NewIssueComponent build() {
      if (flatDataModule == null) {
        this.flatDataModule = new FlatDataModule();
      }
      if (newIssueModule == null) {
        this.newIssueModule = new NewIssueModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerNewIssueComponent(flatDataModule, newIssueModule, appProvider);
    }
  }

  private static final class com_ralnevo_fenrevik_core_di_provider_AppProvider_provideRetrofit implements Provider<Retrofit> {
    private final AppProvider appProvider;

    com_ralnevo_fenrevik_core_di_provider_AppProvider_provideRetrofit(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Retrofit get() {
      // None of the AppProvider adapters cache: each get() calls AppProvider again and rejects a
      // null result. Caching comes only from the SingleCheck and DoubleCheck wrappers in
      // initialize.
      return Preconditions.checkNotNullFromComponent(appProvider.provideRetrofit());
    }
  }

  private static final class com_ralnevo_fenrevik_core_di_provider_AppProvider_provideCacheDataSource implements Provider<CacheDataSource> {
    private final AppProvider appProvider;

    com_ralnevo_fenrevik_core_di_provider_AppProvider_provideCacheDataSource(
        AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public CacheDataSource get() {
      // Shared by FlatsRepository and NewIssueRepository, and fetched again for each repository
      // that is built.
      return Preconditions.checkNotNullFromComponent(appProvider.provideCacheDataSource());
    }
  }

  private static final class com_ralnevo_fenrevik_core_di_provider_AppProvider_errorHandler implements Provider<ErrorHandler> {
    private final AppProvider appProvider;

    com_ralnevo_fenrevik_core_di_provider_AppProvider_errorHandler(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public ErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appProvider.errorHandler());
    }
  }

  private static final class com_ralnevo_fenrevik_core_di_provider_AppProvider_provideResources implements Provider<Resources> {
    private final AppProvider appProvider;

    com_ralnevo_fenrevik_core_di_provider_AppProvider_provideResources(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideResources());
    }
  }
}
