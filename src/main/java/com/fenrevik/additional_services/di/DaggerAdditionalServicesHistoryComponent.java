/*
 * Wires the dependencies for AdditionalServicesHistoryFragment from an AppProvider and a flat id
 * string collected by the builder. initialize builds the provider chain once. Each inject() then
 * gives the fragment an analytics tracker, a fresh view model factory and a new router. The
 * history view model is built from a repository shared within this component, the fixed flat id, a
 * history content mapper and an error handler. Within one component, the service is cached once
 * and the repository after its first request.
 */
package com.fenrevik.additional_services.di;

import com.ralnevo.fenrevik.core.cache.CacheDataSource;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.fenrevik.additional_services.presentation.fragment.AdditionalServicesHistoryFragment;
import com.fenrevik.additional_services.presentation.fragment.AdditionalServicesHistoryFragment_MembersInjector;
import com.fenrevik.additional_services.presentation.mapper.AdditionalServiceOrdersMapper_Factory;
import com.fenrevik.additional_services.presentation.mapper.AdditionalServicesHistoryContentMapper;
import com.fenrevik.additional_services.presentation.mapper.AdditionalServicesHistoryContentMapper_Factory;
import com.fenrevik.additional_services.presentation.viewmodel.AdditionalServicesHistoryViewModel;
import com.fenrevik.additional_services.presentation.viewmodel.AdditionalServicesHistoryViewModel_Factory;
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
public final class DaggerAdditionalServicesHistoryComponent implements AdditionalServicesHistoryComponent {
  // Stored so each injection can fetch the analytics tracker from AppProvider; every other
  // AppProvider dependency is reached through the provider classes below.
  private final AppProvider appProvider;

  private final DaggerAdditionalServicesHistoryComponent additionalServicesHistoryComponent = this;

  // Returns the builder's flat id unchanged on each get; build has already ensured it is not null.
  private Provider<String> flatIdProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  // DoubleCheck caching: the service is created on the first get and reused afterwards, with
  // locking so two threads never create two.
  private Provider<AdditionalServicesService> provideServiceProvider;

  // SingleCheck caching: one repository is reused after the first get, but without locking, so a
  // race on the first call can build more than one.
  private Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider;

  // Not cached: each new view model gets its own history content mapper, built over a new orders
  // mapper.
  private Provider<AdditionalServicesHistoryContentMapper> additionalServicesHistoryContentMapperProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  // Unscoped: every request from the view model factory produces a new history view model.
  private Provider<AdditionalServicesHistoryViewModel> additionalServicesHistoryViewModelProvider;

  // Only Builder.build calls this, and only after both inputs pass the builder checks.
  private DaggerAdditionalServicesHistoryComponent(AppProvider appProviderParam,
      String flatIdParam) {
    this.appProvider = appProviderParam;
    initialize(appProviderParam, flatIdParam);
  }

  // Entry point for callers: set appProvider and flatId, then call build.
  public static AdditionalServicesHistoryComponent.Builder builder() {
    return new Builder();
  }

  // A new factory is returned per injection; repeated injections share the underlying view model
  // provider, not the factory object.
  private ViewModelFactory<AdditionalServicesHistoryViewModel> viewModelFactoryOfAdditionalServicesHistoryViewModel(
      ) {
    return new ViewModelFactory<>(additionalServicesHistoryViewModelProvider);
  }

  // Assignments follow dependency order because each create call copies the provider references
  // passed to it. For example, assigning the repository before the service would capture a null
  // service provider.
  @SuppressWarnings("unchecked")
  private void initialize(final AppProvider appProviderParam, final String flatIdParam) {
    this.provideRetrofitProvider = new RetrofitProvider(appProviderParam);
    this.provideServiceProvider = DoubleCheck.provider(AdditionalServicesModule_ProvideServiceFactory.create(provideRetrofitProvider));
    this.provideCacheDataSourceProvider = new CacheDataSourceProvider(appProviderParam);
    this.additionalServicesRepositoryProvider = SingleCheck.provider(AdditionalServicesRepository_Factory.create(provideServiceProvider, provideCacheDataSourceProvider, AdditionalServiceOrderRequestMapper_Factory.create()));
    this.flatIdProvider = InstanceFactory.create(flatIdParam);
    // The orders mapper factory is nested inside the content mapper factory, so creating one
    // content mapper also creates a new orders mapper.
    this.additionalServicesHistoryContentMapperProvider = AdditionalServicesHistoryContentMapper_Factory.create(AdditionalServiceOrdersMapper_Factory.create());
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    this.additionalServicesHistoryViewModelProvider = AdditionalServicesHistoryViewModel_Factory.create(additionalServicesRepositoryProvider, flatIdProvider, additionalServicesHistoryContentMapperProvider, errorHandlerProvider);
  }

  @Override
  public void inject(AdditionalServicesHistoryFragment fragment) {
    injectAdditionalServicesHistoryFragment(fragment);
  }

  // Injection runs in this order: tracker, view model factory, router. The tracker lookup throws
  // NullPointerException if AppProvider yields null. Unlike the list component, no placeholder
  // field is injected here.
  private AdditionalServicesHistoryFragment injectAdditionalServicesHistoryFragment(
      AdditionalServicesHistoryFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    AdditionalServicesHistoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfAdditionalServicesHistoryViewModel());
    AdditionalServicesHistoryFragment_MembersInjector.injectRouter(instance, new AdditionalServicesRouter());
    return instance;
  }

  // Both setters reject null at once. build reports a missing appProvider before checking flatId,
  // throwing IllegalStateException for the first one unset.
  private static final class Builder implements AdditionalServicesHistoryComponent.Builder {
    private AppProvider appProvider;

    private String flatId;

    @Override
    public DaggerAdditionalServicesHistoryComponent.Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    @Override
    public DaggerAdditionalServicesHistoryComponent.Builder flatId(String flatId) {
      this.flatId = Preconditions.checkNotNull(flatId);
      return this;
    }

    @Override
    public AdditionalServicesHistoryComponent build() {
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(flatId, String.class);
      return new DaggerAdditionalServicesHistoryComponent(appProvider, flatId);
    }
  }

  // Delegates each get to AppProvider with a null check and stores nothing; the caching comes from
  // the DoubleCheck wrapper on the service provider.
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

  // Called by the repository factory for each repository it builds, which SingleCheck usually
  // limits to one per component.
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

  // No caching here: each new history view model triggers one errorHandler call on AppProvider.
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
