/*
 * Wires the objects for the loyalty program partner screen. The builder takes the app provider, a
 * partner id and a partner category, and build() adds a new LoyaltyProgramModule. initialize()
 * chains providers in two branches: Retrofit into the service, then into the repository; and
 * Context and Resources into three mappers. Both branches, plus the ids and an error handler, feed
 * the partner view-model provider. The service and repository providers are memoized with
 * SingleCheck, so every view model made by one component shares them. inject() gives the fragment
 * an analytics tracker, a router and a ViewModelFactory.
 */
package com.fenrevik.loyalty_program.di;

import android.content.Context;
import android.content.res.Resources;

import com.ralnevo.fenrevik.core.cache.CacheDataSource;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.fenrevik.loyalty_program.data.repository.LoyaltyProgramRepository;
import com.fenrevik.loyalty_program.data.repository.LoyaltyProgramRepository_Factory;
import com.fenrevik.loyalty_program.data.service.LoyaltyProgramService;
import com.fenrevik.loyalty_program.presentation.fragment.LoyaltyProgramPartnerFragment;
import com.fenrevik.loyalty_program.presentation.fragment.LoyaltyProgramPartnerFragment_MembersInjector;
import com.fenrevik.loyalty_program.presentation.mapper.LoyaltyProgramPartnerContactsContentMapper;
import com.fenrevik.loyalty_program.presentation.mapper.LoyaltyProgramPartnerContactsContentMapper_Factory;
import com.fenrevik.loyalty_program.presentation.mapper.LoyaltyProgramPartnerContentMapper;
import com.fenrevik.loyalty_program.presentation.mapper.LoyaltyProgramPartnerContentMapper_Factory;
import com.fenrevik.loyalty_program.presentation.mapper.LoyaltyProgramPromotionItemMapper;
import com.fenrevik.loyalty_program.presentation.mapper.LoyaltyProgramPromotionItemMapper_Factory;
import com.fenrevik.loyalty_program.presentation.viewmodel.LoyaltyProgramPartnerViewModel;
import com.fenrevik.loyalty_program.presentation.viewmodel.LoyaltyProgramPartnerViewModel_Factory;
import com.fenrevik.loyalty_program.router.LoyaltyProgramRouter;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerLoyaltyProgramPartnerComponent implements LoyaltyProgramPartnerComponent {
  /**
   * Kept after construction because injection reads the tracker and the navigator straight from
   * it.
   */
  private final AppProvider appProvider;

  private final DaggerLoyaltyProgramPartnerComponent loyaltyProgramPartnerComponent = this;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<LoyaltyProgramService> provideServiceProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<LoyaltyProgramRepository> loyaltyProgramRepositoryProvider;

  /**
   * Fixed value from the builder; returns the same string on every get().
   */
  private Provider<String> partnerIdProvider;

  private Provider<String> partnerCategoryProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<LoyaltyProgramPromotionItemMapper> loyaltyProgramPromotionItemMapperProvider;

  private Provider<LoyaltyProgramPartnerContactsContentMapper> loyaltyProgramPartnerContactsContentMapperProvider;

  private Provider<LoyaltyProgramPartnerContentMapper> loyaltyProgramPartnerContentMapperProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<LoyaltyProgramPartnerViewModel> loyaltyProgramPartnerViewModelProvider;

  private DaggerLoyaltyProgramPartnerComponent(LoyaltyProgramModule loyaltyProgramModuleParam,
      AppProvider appProviderParam, String partnerIdParam, String partnerCategoryParam) {
    this.appProvider = appProviderParam;
    initialize(loyaltyProgramModuleParam, appProviderParam, partnerIdParam, partnerCategoryParam);

  }

  public static LoyaltyProgramPartnerComponent.Builder builder() {
    return new DaggerLoyaltyProgramPartnerComponent.Builder();
  }

  /**
   * A new router is made on every injection, wrapping whatever navigator the app provider returns
   * at that moment; a null navigator throws.
   */
  private LoyaltyProgramRouter loyaltyProgramRouter() {
    return new LoyaltyProgramRouter(Preconditions.checkNotNullFromComponent(appProvider.provideBaseappNavigator()));
  }

  private ViewModelFactory<LoyaltyProgramPartnerViewModel> viewModelFactoryOfLoyaltyProgramPartnerViewModel(
      ) {
    // Each factory is new, but all of them share the one view-model provider field.
    return new ViewModelFactory<LoyaltyProgramPartnerViewModel>(loyaltyProgramPartnerViewModelProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LoyaltyProgramModule loyaltyProgramModuleParam,
      final AppProvider appProviderParam, final String partnerIdParam,
      final String partnerCategoryParam) {
    // Retrofit is not fetched here; the app provider is asked only when the service is first
    // built.
    this.provideRetrofitProvider = new RetrofitProvider(appProviderParam);
    // SingleCheck keeps the first service it gets and returns it on later calls, so the service is
    // built from Retrofit once per component.
    this.provideServiceProvider = SingleCheck.provider(LoyaltyProgramModule_ProvideServiceFactory.create(loyaltyProgramModuleParam, provideRetrofitProvider));
    this.provideCacheDataSourceProvider = new CacheDataSourceProvider(appProviderParam);
    // Memoized in the same way, and it must come after the service and cache providers because the
    // factory captures both fields as they are now.
    this.loyaltyProgramRepositoryProvider = SingleCheck.provider(LoyaltyProgramRepository_Factory.create(provideServiceProvider, provideCacheDataSourceProvider));
    // Null cannot reach here, since the builder rejects a null id or category.
    this.partnerIdProvider = InstanceFactory.create(partnerIdParam);
    this.partnerCategoryProvider = InstanceFactory.create(partnerCategoryParam);
    this.provideContextProvider = new ContextProvider(appProviderParam);
    this.provideResourcesProvider = new ResourcesProvider(appProviderParam);
    // Both mappers read Resources lazily through the provider, so Resources is requested only when
    // a mapper is built.
    this.loyaltyProgramPromotionItemMapperProvider = LoyaltyProgramPromotionItemMapper_Factory.create(provideResourcesProvider);
    this.loyaltyProgramPartnerContactsContentMapperProvider = LoyaltyProgramPartnerContactsContentMapper_Factory.create(provideResourcesProvider);
    // Must follow the two mapper providers above, since it takes their fields as its inputs.
    this.loyaltyProgramPartnerContentMapperProvider = LoyaltyProgramPartnerContentMapper_Factory.create(provideContextProvider, loyaltyProgramPromotionItemMapperProvider, loyaltyProgramPartnerContactsContentMapperProvider);
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    // Assigned last because it captures the repository, both ids, the content mapper and the error
    // handler; any earlier position would capture a null field.
    this.loyaltyProgramPartnerViewModelProvider = LoyaltyProgramPartnerViewModel_Factory.create(loyaltyProgramRepositoryProvider, partnerIdProvider, partnerCategoryProvider, loyaltyProgramPartnerContentMapperProvider, errorHandlerProvider);
  }

  @Override
  public void inject(LoyaltyProgramPartnerFragment fragment) {
    injectLoyaltyProgramPartnerFragment(fragment);
  }

  private LoyaltyProgramPartnerFragment injectLoyaltyProgramPartnerFragment(
      LoyaltyProgramPartnerFragment instance) {
    // Injection order is tracker, then router, then view-model factory; a null tracker from the
    // app provider throws before anything is set.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));LoyaltyProgramPartnerFragment_MembersInjector.injectRouter(instance, loyaltyProgramRouter());LoyaltyProgramPartnerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfLoyaltyProgramPartnerViewModel());
    return instance;
  }

  /**
   * Like the other adapters below, it forwards each get() to one app provider method with no
   * caching and throws if that method returns null.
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
   * Setters reject null at once and return this; a later call to the same setter overwrites the
   * earlier value.
   */
  private static final class Builder implements LoyaltyProgramPartnerComponent.Builder {
    private AppProvider appProvider;

    private String partnerId;

    private String partnerCategory;

    @Override
    public DaggerLoyaltyProgramPartnerComponent.Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    @Override
    public DaggerLoyaltyProgramPartnerComponent.Builder partnerId(String partnerId) {
      this.partnerId = Preconditions.checkNotNull(partnerId);
      return this;
    }

    @Override
    public DaggerLoyaltyProgramPartnerComponent.Builder partnerCategory(String partnerCategory) {
      this.partnerCategory = Preconditions.checkNotNull(partnerCategory);
      return this;
    }

    @Override
    public LoyaltyProgramPartnerComponent build() {
      // Each check throws, naming the type, if that value's setter was never called.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(partnerId, String.class);
      Preconditions.checkBuilderRequirement(partnerCategory, String.class);
      // The module is created here rather than passed in, so each component gets its own module
      // instance.
      return new DaggerLoyaltyProgramPartnerComponent(new LoyaltyProgramModule(), appProvider, partnerId, partnerCategory);
    }
  }
}
