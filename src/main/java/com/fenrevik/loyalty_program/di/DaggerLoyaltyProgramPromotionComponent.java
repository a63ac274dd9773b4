/*
 * Builds the object graph for a LoyaltyProgramPromotionFragment and injects it through Dagger. The
 * Builder must receive an AppProvider plus a promotion id, partner id and category name, and build
 * always creates its own LoyaltyProgramModule before passing everything to initialize. There the
 * ids become constant providers, and the view model is wired from a per-component loyalty
 * repository, those ids, an error handler and a mapper that reads from Context. inject then sets
 * the fragment's analytics tracker, a fresh router and a view-model factory.
 */
package com.fenrevik.loyalty_program.di;

import android.content.Context;

import com.ralnevo.fenrevik.core.cache.CacheDataSource;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.fenrevik.loyalty_program.data.repository.LoyaltyProgramRepository;
import com.fenrevik.loyalty_program.data.repository.LoyaltyProgramRepository_Factory;
import com.fenrevik.loyalty_program.data.service.LoyaltyProgramService;
import com.fenrevik.loyalty_program.presentation.fragment.LoyaltyProgramPromotionFragment;
import com.fenrevik.loyalty_program.presentation.fragment.LoyaltyProgramPromotionFragment_MembersInjector;
import com.fenrevik.loyalty_program.presentation.mapper.LoyaltyProgramPromotionContentMapper;
import com.fenrevik.loyalty_program.presentation.mapper.LoyaltyProgramPromotionContentMapper_Factory;
import com.fenrevik.loyalty_program.presentation.viewmodel.LoyaltyProgramPromotionViewModel;
import com.fenrevik.loyalty_program.presentation.viewmodel.LoyaltyProgramPromotionViewModel_Factory;
import com.fenrevik.loyalty_program.router.LoyaltyProgramRouter;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerLoyaltyProgramPromotionComponent implements LoyaltyProgramPromotionComponent {
  private Provider<LoyaltyProgramService> provideServiceProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<LoyaltyProgramRepository> loyaltyProgramRepositoryProvider;

  /**
   * Each of the three id providers returns the exact String given to the builder on every get, so
   * all view models from this component share the same values.
   */
  private Provider<String> promotionIdProvider;

  private Provider<String> partnerIdProvider;

  private Provider<String> categoryNameProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<LoyaltyProgramPromotionContentMapper> loyaltyProgramPromotionContentMapperProvider;

  private Provider<LoyaltyProgramPromotionViewModel> loyaltyProgramPromotionViewModelProvider;

  private final DaggerLoyaltyProgramPromotionComponent loyaltyProgramPromotionComponent = this;

  private final AppProvider appProvider;

  /**
   * Reached only through Builder.build, which has already checked that all four non-module
   * arguments are non-null.
   */
  private DaggerLoyaltyProgramPromotionComponent(LoyaltyProgramModule loyaltyProgramModuleParam, AppProvider appProviderParam, String promotionIdParam, String partnerIdParam, String categoryNameParam) {

    this.appProvider = appProviderParam;
    initialize(loyaltyProgramModuleParam, appProviderParam, promotionIdParam, partnerIdParam, categoryNameParam);

  }

  /**
   * Returns the Builder typed as the component's own Builder interface, so callers depend only on
   * that interface's methods.
   */
  public static LoyaltyProgramPromotionComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new router per call around the current navigator, and a null navigator throws a
   * NullPointerException.
   */
  private LoyaltyProgramRouter loyaltyProgramRouter() {
    return new LoyaltyProgramRouter(Preconditions.checkNotNullFromComponent(appProvider.provideBaseappNavigator()));
  }

  /**
   * Hands over the unscoped view-model provider, so each get through it builds a new view model
   * bound to this component's ids.
   */
  private ViewModelFactory<LoyaltyProgramPromotionViewModel> viewModelFactoryOfLoyaltyProgramPromotionViewModel(
      ) {
    return new ViewModelFactory<LoyaltyProgramPromotionViewModel>(loyaltyProgramPromotionViewModelProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LoyaltyProgramModule loyaltyProgramModuleParam, final AppProvider appProviderParam, final String promotionIdParam, final String partnerIdParam, final String categoryNameParam) {

    // Sets provideRetrofitProvider inside the argument, and SingleCheck then caches one service
    // per component. The repository binding below depends on provideServiceProvider, so this
    // statement must come first.
    this.provideServiceProvider = SingleCheck.provider(LoyaltyProgramModule_ProvideServiceFactory.create(loyaltyProgramModuleParam, provideRetrofitProvider = new RetrofitProvider(appProviderParam)));
    this.provideCacheDataSourceProvider = new CacheDataSourceProvider(appProviderParam);
    this.loyaltyProgramRepositoryProvider = SingleCheck.provider(LoyaltyProgramRepository_Factory.create(provideServiceProvider, provideCacheDataSourceProvider));
    // InstanceFactory wraps each builder string as a provider that always returns it. It rejects
    // null, which build has already ruled out.
    this.promotionIdProvider = InstanceFactory.create(promotionIdParam);
    this.partnerIdProvider = InstanceFactory.create(partnerIdParam);
    this.categoryNameProvider = InstanceFactory.create(categoryNameParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    this.provideContextProvider = new ContextProvider(appProviderParam);
    // This mapper is built from a Context rather than Resources, and a new one is made per get.
    this.loyaltyProgramPromotionContentMapperProvider = LoyaltyProgramPromotionContentMapper_Factory.create(provideContextProvider);
    // Argument order must match the view model's constructor: repository, promotion id, partner
    // id, category name, error handler, mapper. Swapping the three String providers would still
    // compile but would pass ids to the wrong parameters.
    this.loyaltyProgramPromotionViewModelProvider = LoyaltyProgramPromotionViewModel_Factory.create(loyaltyProgramRepositoryProvider, promotionIdProvider, partnerIdProvider, categoryNameProvider, errorHandlerProvider, loyaltyProgramPromotionContentMapperProvider);
  }

  @Override
  public void inject(LoyaltyProgramPromotionFragment loyaltyProgramPromotionFragment) {
    injectLoyaltyProgramPromotionFragment(loyaltyProgramPromotionFragment);
  }

  /**
   * Sets the analytics tracker, then the router, then the view-model factory. A null tracker from
   * AppProvider throws before the others are set.
   */
  private LoyaltyProgramPromotionFragment injectLoyaltyProgramPromotionFragment(LoyaltyProgramPromotionFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    LoyaltyProgramPromotionFragment_MembersInjector.injectRouter(instance, loyaltyProgramRouter());
    LoyaltyProgramPromotionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfLoyaltyProgramPromotionViewModel());
    return instance;
  }

  /**
   * Private and reached through builder, and its setters reject null at once with a
   * NullPointerException.
   */
  private static final class Builder implements LoyaltyProgramPromotionComponent.Builder {
    private AppProvider appProvider;

    private String promotionId;

    private String partnerId;

    private String categoryName;

    @Override
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    @Override
    public Builder promotionId(String promotionId) {
      this.promotionId = Preconditions.checkNotNull(promotionId);
      return this;
    }

    @Override
    public Builder partnerId(String partnerId) {
      this.partnerId = Preconditions.checkNotNull(partnerId);
      return this;
    }

    @Override
    public Builder categoryName(String categoryName) {
      this.categoryName = Preconditions.checkNotNull(categoryName);
      return this;
    }

    /**
     * Checks each required value in turn and throws an IllegalStateException for the first one
     * missing. The module cannot be supplied and is always a new LoyaltyProgramModule.
     */
    @Override
    public LoyaltyProgramPromotionComponent build() {
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(promotionId, String.class);
      Preconditions.checkBuilderRequirement(partnerId, String.class);
      Preconditions.checkBuilderRequirement(categoryName, String.class);
      return new DaggerLoyaltyProgramPromotionComponent(new LoyaltyProgramModule(), appProvider, promotionId, partnerId, categoryName);
    }
  }

  /**
   * Queries AppProvider for Retrofit on every get with no caching here; the SingleCheck on the
   * service binding is what limits these calls. A null result throws a NullPointerException.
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

  /**
   * Each view model built here queries this adapter, so AppProvider is asked for the error handler
   * once per view model.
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
   * Queried each time a mapper is created, and a null Context from AppProvider throws a
   * NullPointerException.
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
}
