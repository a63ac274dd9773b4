/*
 * Creates ChecklistViewModel instances for Dagger by combining four providers: the checklist
 * feature, a content mapper, an accumulator and a comment menu factory. The constructor only keeps
 * the providers; get resolves each one at call time and passes the results to newInstance, which
 * invokes the view model constructor. The static create and newInstance entry points let wiring
 * code obtain the factory or a view model without calling get.
 */
package com.fenrevik.checklist.presentation.viewmodel;

import com.fenrevik.checklist.presentation.factory.CommentMenuFactory;
import com.fenrevik.checklist.presentation.feature.ChecklistFeature;
import com.fenrevik.checklist.presentation.mapper.ChecklistAccumulator;
import com.fenrevik.checklist.presentation.mapper.ChecklistContentMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChecklistViewModel_Factory implements Factory<ChecklistViewModel> {
  private final Provider<ChecklistFeature> checklistFeatureProvider;

  private final Provider<ChecklistContentMapper> contentMapperProvider;

  private final Provider<ChecklistAccumulator> accumulatorProvider;

  private final Provider<CommentMenuFactory> commentMenuFactoryProvider;

  public ChecklistViewModel_Factory(Provider<ChecklistFeature> checklistFeatureProvider,
      Provider<ChecklistContentMapper> contentMapperProvider,
      Provider<ChecklistAccumulator> accumulatorProvider,
      Provider<CommentMenuFactory> commentMenuFactoryProvider) {
    this.checklistFeatureProvider = checklistFeatureProvider;
    this.contentMapperProvider = contentMapperProvider;
    this.accumulatorProvider = accumulatorProvider;
    this.commentMenuFactoryProvider = commentMenuFactoryProvider;
  }

  @Override
  public ChecklistViewModel get() {
    // Each call resolves all four providers afresh, in constructor order, so every view model gets
    // whatever instances the providers hand out at that moment.
    return newInstance(checklistFeatureProvider.get(), contentMapperProvider.get(), accumulatorProvider.get(), commentMenuFactoryProvider.get());
  }

  public static ChecklistViewModel_Factory create(
      Provider<ChecklistFeature> checklistFeatureProvider,
      Provider<ChecklistContentMapper> contentMapperProvider,
      Provider<ChecklistAccumulator> accumulatorProvider,
      Provider<CommentMenuFactory> commentMenuFactoryProvider) {
    // A new factory per call; the providers are held but not invoked until get.
    return new ChecklistViewModel_Factory(checklistFeatureProvider, contentMapperProvider, accumulatorProvider, commentMenuFactoryProvider);
  }

  public static ChecklistViewModel newInstance(ChecklistFeature checklistFeature,
      ChecklistContentMapper contentMapper, ChecklistAccumulator accumulator,
      CommentMenuFactory commentMenuFactory) {
    return new ChecklistViewModel(checklistFeature, contentMapper, accumulator, commentMenuFactory);
  }
}
