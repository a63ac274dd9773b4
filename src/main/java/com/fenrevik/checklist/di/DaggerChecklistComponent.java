/*
 * Wires the object graph behind ChecklistFragment for one deal. The Builder requires an
 * AppProvider, a deal id and an isShare flag. The constructor runs initialize, which chains
 * providers from Retrofit through the checklist and deals services and repositories, then the load
 * actor and feature, up to ChecklistViewModel. inject then sets the fragment's view model factory,
 * analytics tracker and router, and relies on initialize having already run.
 */
package com.fenrevik.checklist.di;

import android.content.res.Resources;

import com.ralnevo.fenrevik.basedeals.deal.DealDataModule;
import com.ralnevo.fenrevik.basedeals.deal.DealDataModule_ProvidesDealsServiceFactory;
import com.ralnevo.fenrevik.basedeals.deal.DealsRepository;
import com.ralnevo.fenrevik.basedeals.deal.DealsRepository_Factory;
import com.ralnevo.fenrevik.basedeals.deal.DealsService;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.mvi.SimpleMviFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.fenrevik.checklist.data.mapper.ChecklistRequestFieldMapper_Factory;
import com.fenrevik.checklist.data.repository.ChecklistRepository;
import com.fenrevik.checklist.data.repository.ChecklistRepository_Factory;
import com.fenrevik.checklist.data.service.ChecklistService;
import com.fenrevik.checklist.presentation.factory.CommentMenuFactory;
import com.fenrevik.checklist.presentation.factory.CommentMenuFactory_Factory;
import com.fenrevik.checklist.presentation.feature.ChecklistFeature;
import com.fenrevik.checklist.presentation.feature.ChecklistFeatureActorFactory;
import com.fenrevik.checklist.presentation.feature.ChecklistFeatureActorFactory_Factory;
import com.fenrevik.checklist.presentation.feature.ChecklistFeature_Factory;
import com.fenrevik.checklist.presentation.feature.LoadChecklistActor;
import com.fenrevik.checklist.presentation.feature.LoadChecklistActor_Factory;
import com.fenrevik.checklist.presentation.fragment.ChecklistFragment;
import com.fenrevik.checklist.presentation.fragment.ChecklistFragment_MembersInjector;
import com.fenrevik.checklist.presentation.mapper.ChecklistAccumulator_Factory;
import com.fenrevik.checklist.presentation.mapper.ChecklistContentMapper;
import com.fenrevik.checklist.presentation.mapper.ChecklistContentMapper_Factory;
import com.fenrevik.checklist.presentation.router.ChecklistRouter;
import com.fenrevik.checklist.presentation.viewmodel.ChecklistViewModel;
import com.fenrevik.checklist.presentation.viewmodel.ChecklistViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerChecklistComponent implements ChecklistComponent {

  private final AppProvider appProvider;

  private final DaggerChecklistComponent checklistComponent = this;

  /**
   * Wrapped by SingleCheck, which keeps the first ChecklistService, so every ChecklistRepository
   * built here shares it.
   */
  private Provider<ChecklistService> provideServiceProvider;

  private Provider<DealsRepository> dealsRepositoryProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Boolean> isShareProvider;

  /**
   * Wrapped by DoubleCheck, which locks on first access, so even concurrent first calls end with
   * one DealsService per component.
   */
  private Provider<DealsService> providesDealsServiceProvider;

  /**
   * dealIdProvider and isShareProvider return the exact boxed values given to the builder, the
   * same object to every consumer.
   */
  private Provider<Long> dealIdProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<LoadChecklistActor> loadChecklistActorProvider;

  private Provider<ChecklistRepository> checklistRepositoryProvider;

  private Provider<ChecklistFeatureActorFactory> checklistFeatureActorFactoryProvider;

  private Provider<ChecklistFeature> checklistFeatureProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<ChecklistContentMapper> checklistContentMapperProvider;

  private Provider<CommentMenuFactory> commentMenuFactoryProvider;

  private Provider<ChecklistViewModel> checklistViewModelProvider;

  /**
   * Reached only through Builder.build, which has checked all three required inputs, so
   * dealIdParam and isShareParam are non-null here.
   */
  private DaggerChecklistComponent(ChecklistModule checklistModuleParam,
      DealDataModule dealDataModuleParam, AppProvider appProviderParam, Long dealIdParam,
      Boolean isShareParam) {

    this.appProvider = appProviderParam;
    initialize(checklistModuleParam, dealDataModuleParam, appProviderParam, dealIdParam, isShareParam);
  }

  public static ChecklistComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each injection gets a new ViewModelFactory over the same checklistViewModelProvider.
   */
  private ViewModelFactory<ChecklistViewModel> viewModelFactoryOfChecklistViewModel() {
    return new ViewModelFactory<>(checklistViewModelProvider);
  }

  private void initialize(final ChecklistModule checklistModuleParam,
      final DealDataModule dealDataModuleParam, final AppProvider appProviderParam,
      final Long dealIdParam, final Boolean isShareParam) {
    // Order matters here. Factories capture provider fields when they are created, so each
    // assignment must follow the assignments of its inputs. Retrofit comes first because both
    // services read from it.
    this.provideRetrofitProvider = new RetrofitProvider(appProviderParam);
    this.provideServiceProvider = SingleCheck.provider(ChecklistModule_ProvideServiceFactory.create(checklistModuleParam, provideRetrofitProvider));
    // The repository provider has no caching wrapper; what repositories share is the cached
    // ChecklistService behind it.
    this.checklistRepositoryProvider = ChecklistRepository_Factory.create(provideServiceProvider, ChecklistRequestFieldMapper_Factory.create());
    // The two services are cached differently: DoubleCheck here, and SingleCheck for
    // ChecklistService. SingleCheck takes no lock and can build twice if two threads race on the
    // first get.
    this.providesDealsServiceProvider = DoubleCheck.provider(DealDataModule_ProvidesDealsServiceFactory.create(dealDataModuleParam, provideRetrofitProvider));
    this.dealsRepositoryProvider = DealsRepository_Factory.create(providesDealsServiceProvider);
    // InstanceFactory.create rejects null, which cannot happen here because build has checked both
    // values. For dealId(42L), every consumer receives the same Long holding 42.
    this.dealIdProvider = InstanceFactory.create(dealIdParam);
    this.isShareProvider = InstanceFactory.create(isShareParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    this.loadChecklistActorProvider = LoadChecklistActor_Factory.create(checklistRepositoryProvider, dealsRepositoryProvider, dealIdProvider, isShareProvider, errorHandlerProvider);
    // The actor factory receives the same dealId, isShare and error handler providers as
    // LoadChecklistActor, so both see the same deal id.
    this.checklistFeatureActorFactoryProvider = ChecklistFeatureActorFactory_Factory.create(loadChecklistActorProvider, checklistRepositoryProvider, dealIdProvider, isShareProvider, errorHandlerProvider);
    this.checklistFeatureProvider = ChecklistFeature_Factory.create(checklistFeatureActorFactoryProvider);
    this.provideResourcesProvider = new ResourcesProvider(appProviderParam);
    this.checklistContentMapperProvider = ChecklistContentMapper_Factory.create(provideResourcesProvider);
    this.commentMenuFactoryProvider = CommentMenuFactory_Factory.create(provideResourcesProvider);
    // ChecklistAccumulator takes no dependencies, so its factory is created without providers.
    this.checklistViewModelProvider = ChecklistViewModel_Factory.create(checklistFeatureProvider, checklistContentMapperProvider, ChecklistAccumulator_Factory.create(), commentMenuFactoryProvider);
  }

  @Override
  public void inject(ChecklistFragment fragment) {
    injectChecklistFragment(fragment);
  }

  private ChecklistFragment injectChecklistFragment(ChecklistFragment instance) {
    SimpleMviFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfChecklistViewModel());
    // The tracker is read once per injection; a null from AppProvider throws NullPointerException
    // before the router is set.
    SimpleMviFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    // Each injection gets a new ChecklistRouter, constructed directly.
    ChecklistFragment_MembersInjector.injectRouter(instance, new ChecklistRouter());
    return instance;
  }

  /**
   * Collects the inputs for one component. Each build call makes a separate component with a new
   * ChecklistModule and DealDataModule and fresh service caches.
   */
  private static final class Builder implements ChecklistComponent.Builder {

    private AppProvider appProvider;

    private Long dealId;

    private Boolean isShare;

    @Override
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    @Override
    public Builder dealId(long dealId) {
      // The long is boxed before checkNotNull, so this check never fails; its effect is to record
      // that dealId was set. For example, dealId(0) still stores Long 0 and satisfies build.
      this.dealId = Preconditions.checkNotNull(dealId);
      return this;
    }

    @Override
    public Builder isShare(boolean isShare) {
      // Works like dealId: isShare(false) stores Boolean.FALSE, which counts as set, because build
      // only tests for null.
      this.isShare = Preconditions.checkNotNull(isShare);
      return this;
    }

    @Override
    public ChecklistComponent build() {
      // Each check throws IllegalStateException naming the missing type, so a builder without
      // dealId fails here, not at injection.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(dealId, Long.class);
      Preconditions.checkBuilderRequirement(isShare, Boolean.class);
      return new DaggerChecklistComponent(new ChecklistModule(), new DealDataModule(), appProvider, dealId, isShare);
    }
  }

  /**
   * Only the two service providers read this. Each get asks AppProvider again and throws
   * NullPointerException on a null Retrofit.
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
   * LoadChecklistActor and ChecklistFeatureActorFactory both receive this through
   * errorHandlerProvider.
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
   * ChecklistContentMapper and CommentMenuFactory both use this; a null from AppProvider fails
   * with NullPointerException.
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
