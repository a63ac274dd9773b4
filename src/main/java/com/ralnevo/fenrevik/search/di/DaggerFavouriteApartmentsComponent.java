/*
 * Builds the object graph for the favourite-apartments screen and injects it into a
 * FavouriteApartmentsFragment. The Builder collects two data modules and a required AppProvider,
 * and the constructor runs initialize once. initialize chains providers from app-level
 * dependencies (context, Retrofit, cache, resources, error handler) through services and
 * repositories up to the view model. Services and repositories are cached per component with
 * SingleCheck, and the view model with DoubleCheck, so every injection from one component instance
 * draws on the same instances. Each AppProvider lookup is deferred until a provider's get is
 * called.
 */
package com.ralnevo.fenrevik.search.di;

import android.content.Context;
import android.content.res.Resources;

import com.ralnevo.fenrevik.basedeals.comparision.ComparisonApartmentService;
import com.ralnevo.fenrevik.basedeals.comparision.ComparisonRepository;
import com.ralnevo.fenrevik.basedeals.comparision.ComparisonRepository_Factory;
import com.ralnevo.fenrevik.basedeals.comparision.di.ComparisonApartmentDataModule;
import com.ralnevo.fenrevik.basedeals.comparision.di.ComparisonApartmentDataModule_ProvideServiceFactory;
import com.ralnevo.fenrevik.basedeals.favourite.FavouriteApartmentService;
import com.ralnevo.fenrevik.basedeals.favourite.FavouriteRepository;
import com.ralnevo.fenrevik.basedeals.favourite.FavouriteRepository_Factory;
import com.ralnevo.fenrevik.basedeals.favourite.di.FavouriteApartmentDataModule;
import com.ralnevo.fenrevik.basedeals.favourite.di.FavouriteApartmentDataModule_ProvideServiceFactory;
import com.ralnevo.fenrevik.basedeals.search.SearchDataModule;
import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.Settings_Factory;
import com.ralnevo.fenrevik.core.cache.CacheDataSource;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.search.presentation.fragment.FavouriteApartmentsFragment;
import com.ralnevo.fenrevik.search.presentation.fragment.FavouriteApartmentsFragment_MembersInjector;
import com.ralnevo.fenrevik.search.presentation.mapper.FavouriteAndComparisonMapper_Factory;
import com.ralnevo.fenrevik.search.presentation.mapper.FavouriteApartmentContentMapper;
import com.ralnevo.fenrevik.search.presentation.mapper.FavouriteApartmentContentMapper_Factory;
import com.ralnevo.fenrevik.search.presentation.viewmodel.FavouriteApartmentsViewModel;
import com.ralnevo.fenrevik.search.presentation.viewmodel.FavouriteApartmentsViewModel_Factory;
import com.ralnevo.fenrevik.search.router.FavouritesRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerFavouriteApartmentsComponent implements FavouriteApartmentsComponent {
  private final AppProvider appProvider;

  private final DaggerFavouriteApartmentsComponent favouriteApartmentsComponent = this;

  private Provider<Context> provideContextProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<FavouriteApartmentService> provideServiceProvider;

  private Provider<Settings> settingsProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<FavouriteRepository> favouriteRepositoryProvider;

  private Provider<ComparisonApartmentService> provideServiceProvider2;

  private Provider<ComparisonRepository> comparisonRepositoryProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<FavouriteApartmentContentMapper> favouriteApartmentContentMapperProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<FavouriteApartmentsViewModel> favouriteApartmentsViewModelProvider;

  /**
   * appProvider is kept here because injection reads the analytics tracker from it directly,
   * outside the provider chain. initialize must finish before inject is usable, since every
   * provider field is null until then.
   */
  private DaggerFavouriteApartmentsComponent(
      FavouriteApartmentDataModule favouriteApartmentDataModuleParam,
      ComparisonApartmentDataModule comparisonApartmentDataModuleParam,
      AppProvider appProviderParam) {
    this.appProvider = appProviderParam;
    initialize(favouriteApartmentDataModuleParam, comparisonApartmentDataModuleParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }
  /**
   * A new factory is created on each call, but each one wraps the same DoubleCheck provider.
   * Fragments injected by this component are therefore backed by one cached view model instance.
   */
  private ViewModelFactory<FavouriteApartmentsViewModel> viewModelFactoryOfFavouriteApartmentsViewModel(
      ) {
    return new ViewModelFactory<FavouriteApartmentsViewModel>(favouriteApartmentsViewModelProvider)
        ;
  }

  /**
   * Assignment order matters because each factory captures the provider fields assigned above it.
   * For example, favouriteRepositoryProvider reads provideServiceProvider, settingsProvider and
   * provideCacheDataSourceProvider, so moving its line earlier would pass nulls into the factory.
   */
  private void initialize(final FavouriteApartmentDataModule favouriteApartmentDataModuleParam,
      final ComparisonApartmentDataModule comparisonApartmentDataModuleParam,
      final AppProvider appProviderParam) {
    this.provideContextProvider = new ContextProvider(appProviderParam);
    this.provideRetrofitProvider = new RetrofitProvider(appProviderParam);
    // SingleCheck keeps the first result without locking. The favourite service is therefore built
    // from Retrofit once per component, on first use.
    this.provideServiceProvider = SingleCheck.provider(FavouriteApartmentDataModule_ProvideServiceFactory.create(favouriteApartmentDataModuleParam, provideRetrofitProvider));
    // Settings is unscoped, so each repository creation receives its own Settings built from the
    // context.
    this.settingsProvider = Settings_Factory.create(provideContextProvider);
    this.provideCacheDataSourceProvider = new CacheDataSourceProvider(appProviderParam);
    // Cached, so the repository and its four dependencies are resolved at most once per component.
    this.favouriteRepositoryProvider = SingleCheck.provider(FavouriteRepository_Factory.create(provideContextProvider, provideServiceProvider, settingsProvider, provideCacheDataSourceProvider));
    // This is a separate service for comparisons, built from the same Retrofit provider as the
    // favourite service. The "2" suffix only distinguishes it from provideServiceProvider.
    this.provideServiceProvider2 = SingleCheck.provider(ComparisonApartmentDataModule_ProvideServiceFactory.create(comparisonApartmentDataModuleParam, provideRetrofitProvider));
    this.comparisonRepositoryProvider = SingleCheck.provider(ComparisonRepository_Factory.create(provideContextProvider, provideServiceProvider2, settingsProvider, provideCacheDataSourceProvider));
    this.provideResourcesProvider = new ResourcesProvider(appProviderParam);
    // The mapper is unscoped, but it is only requested when the view model is first created.
    this.favouriteApartmentContentMapperProvider = FavouriteApartmentContentMapper_Factory.create(provideResourcesProvider);
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    // DoubleCheck creates the view model lazily and at most once, with locking on first access.
    // The comparison mapper factory takes no dependencies, so it is created inline.
    this.favouriteApartmentsViewModelProvider = DoubleCheck.provider(FavouriteApartmentsViewModel_Factory.create(favouriteRepositoryProvider, comparisonRepositoryProvider, favouriteApartmentContentMapperProvider, errorHandlerProvider, FavouriteAndComparisonMapper_Factory.create()));
  }

  @Override
  public void inject(FavouriteApartmentsFragment fragment) {
    injectFavouriteApartmentsFragment(fragment);
  }

  /**
   * The analytics tracker is fetched from AppProvider at injection time. checkNotNullFromComponent
   * throws a NullPointerException if the tracker is null. A fresh FavouritesRouter is created on
   * every injection, unlike the shared view model.
   */
  private FavouriteApartmentsFragment injectFavouriteApartmentsFragment(
      FavouriteApartmentsFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    FavouriteApartmentsFragment_MembersInjector.injectRouter(instance, new FavouritesRouter());
    FavouriteApartmentsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfFavouriteApartmentsViewModel());
    return instance;
  }

  public static final class Builder {
    /**
     * This method only rejects null. The module is neither stored nor passed to the component.
     */
    @Deprecated
    public Builder searchDataModule(SearchDataModule searchDataModule) {
      Preconditions.checkNotNull(searchDataModule);
      return this;
    }

    private FavouriteApartmentDataModule favouriteApartmentDataModule;

    private ComparisonApartmentDataModule comparisonApartmentDataModule;

    private AppProvider appProvider;

    private Builder() {
    }

    /**
     * Null is rejected immediately. If this setter is never called, build substitutes a default
     * module.
     */
    public Builder favouriteApartmentDataModule(
        FavouriteApartmentDataModule favouriteApartmentDataModule) {
      this.favouriteApartmentDataModule = Preconditions.checkNotNull(favouriteApartmentDataModule);
      return this;
    }

    public Builder comparisonApartmentDataModule(
        ComparisonApartmentDataModule comparisonApartmentDataModule) {
      this.comparisonApartmentDataModule = Preconditions.checkNotNull(comparisonApartmentDataModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Both data modules fall back to no-argument instances when unset. AppProvider has no
     * fallback: checkBuilderRequirement throws an IllegalStateException when it was never
     * supplied.
     */
    public FavouriteApartmentsComponent build() {
      if (favouriteApartmentDataModule == null) {
        this.favouriteApartmentDataModule = new FavouriteApartmentDataModule();
      }
      if (comparisonApartmentDataModule == null) {
        this.comparisonApartmentDataModule = new ComparisonApartmentDataModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerFavouriteApartmentsComponent(favouriteApartmentDataModule, comparisonApartmentDataModule, appProvider);
    }
  }

  /**
   * This wrapper looks the value up through AppProvider on every get call without caching it. A
   * null value fails with a NullPointerException at the point of use, not when the component is
   * built.
   */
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

  /**
   * Retrofit is looked up on each get, but SingleCheck-wrapped service factories call it at most
   * once each.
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
   * The cache data source is fetched afresh on every get. In practice it is read once per
   * repository, because both repositories are cached.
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
   * Resources are looked up on each get and feed the content mapper. Because the view model is
   * cached, this lookup runs only during its first creation.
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
   * The error handler is resolved on each get and is passed only to the view model factory. That
   * factory runs once per component under DoubleCheck.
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
