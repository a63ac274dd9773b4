/*
 * Builds NewIssuePlaceViewModel instances for Dagger from a NewIssueRepository, an ErrorHandler, a
 * NewIssuePlaceContentMapper and a NewIssueShareModel, in the same shape as the category factory.
 * get() resolves all four providers and passes them to newInstance, which calls the constructor.
 * create stores the providers without calling them.
 */
package com.fenrevik.support_chat.presentation.viewmodel;

import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.fenrevik.support_chat.data.repository.NewIssueRepository;
import com.fenrevik.support_chat.presentation.mapper.NewIssuePlaceContentMapper;
import com.fenrevik.support_chat.presentation.model.NewIssueShareModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewIssuePlaceViewModel_Factory implements Factory<NewIssuePlaceViewModel> {
  private final Provider<NewIssueRepository> repositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<NewIssuePlaceContentMapper> contentMapperProvider;

  /**
   * The share model is resolved through its provider each time a view model is built. The binding
   * therefore decides whether the place step sees the same NewIssueShareModel object as the other
   * new-issue steps.
   */
  private final Provider<NewIssueShareModel> shareModelProvider;

  public NewIssuePlaceViewModel_Factory(Provider<NewIssueRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<NewIssuePlaceContentMapper> contentMapperProvider,
      Provider<NewIssueShareModel> shareModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.contentMapperProvider = contentMapperProvider;
    this.shareModelProvider = shareModelProvider;
  }

  @Override
  public NewIssuePlaceViewModel get() {
    // A new NewIssuePlaceViewModel comes back on every call, with arguments in constructor order.
    return newInstance(repositoryProvider.get(), errorHandlerProvider.get(), contentMapperProvider.get(), shareModelProvider.get());
  }

  public static NewIssuePlaceViewModel_Factory create(
      Provider<NewIssueRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<NewIssuePlaceContentMapper> contentMapperProvider,
      Provider<NewIssueShareModel> shareModelProvider) {
    return new NewIssuePlaceViewModel_Factory(repositoryProvider, errorHandlerProvider, contentMapperProvider, shareModelProvider);
  }

  public static NewIssuePlaceViewModel newInstance(NewIssueRepository repository,
      ErrorHandler errorHandler, NewIssuePlaceContentMapper contentMapper,
      NewIssueShareModel shareModel) {
    return new NewIssuePlaceViewModel(repository, errorHandler, contentMapper, shareModel);
  }
}
