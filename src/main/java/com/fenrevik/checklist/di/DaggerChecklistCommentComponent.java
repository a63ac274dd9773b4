/*
 * Wires the object graph behind ChecklistCommentFragment. The Builder collects an AppProvider and
 * an optional ChecklistCommentModel. The constructor runs initialize, which chains providers from
 * app-level objects through the attachment service, repository and feature up to
 * ChecklistCommentViewModel. inject then gives the fragment a view model factory, an analytics
 * tracker and a router. initialize must finish before inject, because inject reads
 * checklistCommentViewModelProvider.
 */
package com.fenrevik.checklist.di;

import android.content.Context;
import android.content.res.Resources;

import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.mvi.SimpleMviFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.fenrevik.attachment.data.AttachmentRepository;
import com.fenrevik.attachment.data.AttachmentRepository_Factory;
import com.fenrevik.attachment.data.AttachmentService;
import com.fenrevik.attachment.di.AttachmentModule;
import com.fenrevik.attachment.di.AttachmentModule_ProvideServiceFactory;
import com.fenrevik.attachment.feature.AttachmentModelFactory;
import com.fenrevik.attachment.feature.AttachmentModelFactory_Factory;
import com.fenrevik.attachment.feature.AttachmentsFeature;
import com.fenrevik.attachment.feature.AttachmentsFeature_Factory;
import com.fenrevik.attachment.feature.ImageFeatureActorFactory;
import com.fenrevik.attachment.feature.ImageFeatureActorFactory_Factory;
import com.fenrevik.checklist.domain.model.ChecklistCommentModel;
import com.fenrevik.checklist.presentation.factory.AttachmentTypeMenuFactory;
import com.fenrevik.checklist.presentation.factory.AttachmentTypeMenuFactory_Factory;
import com.fenrevik.checklist.presentation.fragment.ChecklistCommentFragment;
import com.fenrevik.checklist.presentation.fragment.ChecklistCommentFragment_MembersInjector;
import com.fenrevik.checklist.presentation.mapper.AttachmentAccumulator_Factory;
import com.fenrevik.checklist.presentation.mapper.ChecklistCommentStateMapper_Factory;
import com.fenrevik.checklist.presentation.mapper.ChecklistImageMapper_Factory;
import com.fenrevik.checklist.presentation.mapper.ChecklistImageToAttachmentMapper_Factory;
import com.fenrevik.checklist.presentation.router.ChecklistRouter;
import com.fenrevik.checklist.presentation.viewmodel.ChecklistCommentViewModel;
import com.fenrevik.checklist.presentation.viewmodel.ChecklistCommentViewModel_Factory;
import com.fenrevik.utils.FileSystemUtils;
import com.fenrevik.utils.FileSystemUtils_Factory;
import com.fenrevik.utils.ShareUtils;
import com.fenrevik.utils.ShareUtils_Factory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerChecklistCommentComponent implements ChecklistCommentComponent {

  private final AppProvider appProvider;

  private final DaggerChecklistCommentComponent checklistCommentComponent = this;

  private Provider<AttachmentModelFactory> attachmentModelFactoryProvider;

  private Provider<AttachmentRepository> attachmentRepositoryProvider;

  /**
   * Holds the SingleCheck wrapper that AttachmentRepository_Factory reads from, so repositories
   * built here reuse the cached AttachmentService.
   */
  private Provider<AttachmentService> provideServiceProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Context> provideContextProvider;

  private Provider<FileSystemUtils> fileSystemUtilsProvider;

  private Provider<ImageFeatureActorFactory> imageFeatureActorFactoryProvider;

  private Provider<AttachmentsFeature> attachmentsFeatureProvider;

  private Provider<ChecklistCommentModel> commentModelProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<AttachmentTypeMenuFactory> attachmentTypeMenuFactoryProvider;

  private Provider<ShareUtils> shareUtilsProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<ChecklistCommentViewModel> checklistCommentViewModelProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that appProvider
   * is set.
   */
  private DaggerChecklistCommentComponent(AttachmentModule attachmentModuleParam,
      AppProvider appProviderParam, ChecklistCommentModel commentModelParam) {

    this.appProvider = appProviderParam;
    // Every provider field stays null until this call returns.
    initialize(attachmentModuleParam, appProviderParam, commentModelParam);
  }

  public static ChecklistCommentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each injection gets a fresh ViewModelFactory, but all of them draw from the same view model
   * provider. Unlike the attachment service, that provider has no caching wrapper.
   */
  private ViewModelFactory<ChecklistCommentViewModel> viewModelFactoryOfChecklistCommentViewModel(
      ) {
    return new ViewModelFactory<>(checklistCommentViewModelProvider);
  }

  private void initialize(final AttachmentModule attachmentModuleParam,
      final AppProvider appProviderParam, final ChecklistCommentModel commentModelParam) {
    // createNullable is used because the builder accepts a null comment model; this provider hands
    // a null model on instead of failing here.
    this.commentModelProvider = InstanceFactory.createNullable(commentModelParam);
    // Each factory keeps the provider references it receives when created, so the statements below
    // run in dependency order. Moving a line above the line that assigns its inputs would give
    // that factory a null provider.
    this.provideResourcesProvider = new ResourcesProvider(appProviderParam);
    this.attachmentTypeMenuFactoryProvider = AttachmentTypeMenuFactory_Factory.create(provideResourcesProvider);
    this.provideContextProvider = new ContextProvider(appProviderParam);
    this.shareUtilsProvider = ShareUtils_Factory.create(provideContextProvider);
    this.provideRetrofitProvider = new RetrofitProvider(appProviderParam);
    // SingleCheck keeps the first AttachmentService it gets, so the Retrofit provider is read once
    // per component. It takes no lock, so two threads racing on the first get may each build a
    // service.
    this.provideServiceProvider = SingleCheck.provider(AttachmentModule_ProvideServiceFactory.create(attachmentModuleParam, provideRetrofitProvider));
    this.attachmentRepositoryProvider = AttachmentRepository_Factory.create(provideServiceProvider);
    this.fileSystemUtilsProvider = FileSystemUtils_Factory.create(provideContextProvider);
    this.attachmentModelFactoryProvider = AttachmentModelFactory_Factory.create(provideContextProvider, fileSystemUtilsProvider);
    this.imageFeatureActorFactoryProvider = ImageFeatureActorFactory_Factory.create(attachmentRepositoryProvider, attachmentModelFactoryProvider);
    this.attachmentsFeatureProvider = AttachmentsFeature_Factory.create(imageFeatureActorFactoryProvider);
    // Like the other adapter providers, this one asks AppProvider again on each get instead of
    // storing the handler.
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    // The mappers and the accumulator take no dependencies, so their factories come from create()
    // with no providers passed.
    this.checklistCommentViewModelProvider = ChecklistCommentViewModel_Factory.create(commentModelProvider, attachmentTypeMenuFactoryProvider, shareUtilsProvider, ChecklistCommentStateMapper_Factory.create(), attachmentsFeatureProvider, AttachmentAccumulator_Factory.create(), errorHandlerProvider, ChecklistImageMapper_Factory.create(), ChecklistImageToAttachmentMapper_Factory.create());
  }

  @Override
  public void inject(ChecklistCommentFragment fragment) {
    injectChecklistCommentFragment(fragment);
  }

  private ChecklistCommentFragment injectChecklistCommentFragment(
      ChecklistCommentFragment instance) {
    SimpleMviFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfChecklistCommentViewModel());
    // The tracker is fetched once per injection. If AppProvider returns null,
    // checkNotNullFromComponent throws NullPointerException and injection stops before the router
    // is set.
    SimpleMviFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    // Each injection gets its own ChecklistRouter, built directly because it needs no
    // dependencies.
    ChecklistCommentFragment_MembersInjector.injectRouter(instance, new ChecklistRouter());
    return instance;
  }

  /**
   * Collects the inputs for one component. build can be called more than once, and each call makes
   * a separate component with its own AttachmentModule and cached service.
   */
  private static final class Builder implements ChecklistCommentComponent.Builder {

    private AppProvider appProvider;

    private ChecklistCommentModel commentModel;

    @Override
    public Builder appProvider(AppProvider appProvider) {
      // Fails at once with NullPointerException on null, unlike commentModel, which stores
      // whatever it is given.
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    @Override
    public Builder commentModel(ChecklistCommentModel commentModel) {
      this.commentModel = commentModel;
      return this;
    }

    @Override
    public ChecklistCommentComponent build() {
      // Throws IllegalStateException if appProvider was never set. The comment model is not
      // checked, so leaving it unset yields a null model.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerChecklistCommentComponent(new AttachmentModule(), appProvider, commentModel);
    }
  }

  /**
   * Reads Retrofit from AppProvider on every get and throws NullPointerException if it returns
   * null. In this component only the attachment service provider uses it.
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
   * Feeds AttachmentTypeMenuFactory; like the other adapters, it rejects a null from AppProvider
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
   * ShareUtils, FileSystemUtils and AttachmentModelFactory all share this provider, so all three
   * read their context from the same AppProvider.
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
