/*
 * Builds ChecklistCommentViewModel instances for Dagger from nine injected providers. The
 * constructor only stores the providers, and each get call pulls a current value from every
 * provider and forwards all nine to newInstance, which calls the view model constructor. Because
 * values are fetched on every get, whether a view model receives shared or fresh collaborators
 * depends on how each Provider passed in is scoped. The static create and newInstance methods let
 * other wiring code build the factory or the view model directly without going through get.
 */
package com.fenrevik.checklist.presentation.viewmodel;

import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.fenrevik.attachment.feature.AttachmentsFeature;
import com.fenrevik.checklist.domain.model.ChecklistCommentModel;
import com.fenrevik.checklist.presentation.factory.AttachmentTypeMenuFactory;
import com.fenrevik.checklist.presentation.mapper.AttachmentAccumulator;
import com.fenrevik.checklist.presentation.mapper.ChecklistCommentStateMapper;
import com.fenrevik.checklist.presentation.mapper.ChecklistImageMapper;
import com.fenrevik.checklist.presentation.mapper.ChecklistImageToAttachmentMapper;
import com.fenrevik.utils.ShareUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChecklistCommentViewModel_Factory implements Factory<ChecklistCommentViewModel> {
  /**
   * Supplies the comment model the view model is built for; it is resolved again on each get, so a
   * provider returning different models yields view models bound to different comments.
   */
  private final Provider<ChecklistCommentModel> commentProvider;

  private final Provider<AttachmentTypeMenuFactory> attachmentTypeMenuFactoryProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<ChecklistCommentStateMapper> commentStateMapperProvider;

  private final Provider<AttachmentsFeature> imagesFeatureProvider;

  private final Provider<AttachmentAccumulator> attachmentAccumulatorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ChecklistImageMapper> imagesMapperProvider;

  private final Provider<ChecklistImageToAttachmentMapper> attachmentMapperProvider;

  /**
   * Stores the providers without calling them, so constructing the factory triggers no dependency
   * creation.
   */
  public ChecklistCommentViewModel_Factory(Provider<ChecklistCommentModel> commentProvider,
      Provider<AttachmentTypeMenuFactory> attachmentTypeMenuFactoryProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<ChecklistCommentStateMapper> commentStateMapperProvider,
      Provider<AttachmentsFeature> imagesFeatureProvider,
      Provider<AttachmentAccumulator> attachmentAccumulatorProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ChecklistImageMapper> imagesMapperProvider,
      Provider<ChecklistImageToAttachmentMapper> attachmentMapperProvider) {
    this.commentProvider = commentProvider;
    this.attachmentTypeMenuFactoryProvider = attachmentTypeMenuFactoryProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.commentStateMapperProvider = commentStateMapperProvider;
    this.imagesFeatureProvider = imagesFeatureProvider;
    this.attachmentAccumulatorProvider = attachmentAccumulatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imagesMapperProvider = imagesMapperProvider;
    this.attachmentMapperProvider = attachmentMapperProvider;
  }

  @Override
  public ChecklistCommentViewModel get() {
    // Calls every provider once, in constructor-argument order, so provider side effects happen in
    // that order and a provider that throws stops the view model from being built.
    return newInstance(commentProvider.get(), attachmentTypeMenuFactoryProvider.get(), shareUtilsProvider.get(), commentStateMapperProvider.get(), imagesFeatureProvider.get(), attachmentAccumulatorProvider.get(), errorHandlerProvider.get(), imagesMapperProvider.get(), attachmentMapperProvider.get());
  }

  public static ChecklistCommentViewModel_Factory create(
      Provider<ChecklistCommentModel> commentProvider,
      Provider<AttachmentTypeMenuFactory> attachmentTypeMenuFactoryProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<ChecklistCommentStateMapper> commentStateMapperProvider,
      Provider<AttachmentsFeature> imagesFeatureProvider,
      Provider<AttachmentAccumulator> attachmentAccumulatorProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ChecklistImageMapper> imagesMapperProvider,
      Provider<ChecklistImageToAttachmentMapper> attachmentMapperProvider) {
    // Returns a new factory each call; no provider is invoked until get, so create can run while
    // dependencies are still being wired.
    return new ChecklistCommentViewModel_Factory(commentProvider, attachmentTypeMenuFactoryProvider, shareUtilsProvider, commentStateMapperProvider, imagesFeatureProvider, attachmentAccumulatorProvider, errorHandlerProvider, imagesMapperProvider, attachmentMapperProvider);
  }

  /**
   * Builds the view model from already resolved values, bypassing providers; get delegates here so
   * both paths construct the object the same way.
   */
  public static ChecklistCommentViewModel newInstance(ChecklistCommentModel comment,
      AttachmentTypeMenuFactory attachmentTypeMenuFactory, ShareUtils shareUtils,
      ChecklistCommentStateMapper commentStateMapper, AttachmentsFeature imagesFeature,
      AttachmentAccumulator attachmentAccumulator, ErrorHandler errorHandler,
      ChecklistImageMapper imagesMapper, ChecklistImageToAttachmentMapper attachmentMapper) {
    return new ChecklistCommentViewModel(comment, attachmentTypeMenuFactory, shareUtils, commentStateMapper, imagesFeature, attachmentAccumulator, errorHandler, imagesMapper, attachmentMapper);
  }
}
