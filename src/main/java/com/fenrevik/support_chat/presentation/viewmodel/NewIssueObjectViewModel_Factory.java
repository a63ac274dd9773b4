/*
 * Builds NewIssueObjectViewModel instances for Dagger. It combines a FlatsRepository from the
 * com.ralnevo.fenrevik.basedeals.flat package with an ErrorHandler, a NewIssueObjectContentMapper
 * and a NewIssueShareModel. get() resolves the four providers on every call and forwards them to
 * newInstance, which calls the constructor. create only wraps the providers, so nothing is fetched
 * until get() runs.
 */
package com.fenrevik.support_chat.presentation.viewmodel;

import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.fenrevik.support_chat.presentation.mapper.NewIssueObjectContentMapper;
import com.fenrevik.support_chat.presentation.model.NewIssueShareModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewIssueObjectViewModel_Factory implements Factory<NewIssueObjectViewModel> {
  private final Provider<FlatsRepository> flatsRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<NewIssueObjectContentMapper> contentMapperProvider;

  /**
   * This takes the same NewIssueShareModel type as the category and place view models. Whether
   * they share one instance depends on the binding, since this factory simply calls get().
   */
  private final Provider<NewIssueShareModel> shareModelProvider;

  public NewIssueObjectViewModel_Factory(Provider<FlatsRepository> flatsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<NewIssueObjectContentMapper> contentMapperProvider,
      Provider<NewIssueShareModel> shareModelProvider) {
    this.flatsRepositoryProvider = flatsRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.contentMapperProvider = contentMapperProvider;
    this.shareModelProvider = shareModelProvider;
  }

  @Override
  public NewIssueObjectViewModel get() {
    // Argument order must match the constructor: flats repository, error handler, mapper, then
    // share model.
    return newInstance(flatsRepositoryProvider.get(), errorHandlerProvider.get(), contentMapperProvider.get(), shareModelProvider.get());
  }

  public static NewIssueObjectViewModel_Factory create(
      Provider<FlatsRepository> flatsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<NewIssueObjectContentMapper> contentMapperProvider,
      Provider<NewIssueShareModel> shareModelProvider) {
    return new NewIssueObjectViewModel_Factory(flatsRepositoryProvider, errorHandlerProvider, contentMapperProvider, shareModelProvider);
  }

  public static NewIssueObjectViewModel newInstance(FlatsRepository flatsRepository,
      ErrorHandler errorHandler, NewIssueObjectContentMapper contentMapper,
      NewIssueShareModel shareModel) {
    return new NewIssueObjectViewModel(flatsRepository, errorHandler, contentMapper, shareModel);
  }
}
