/*
 * Builds NewIssueCategoryViewModel instances for Dagger from a NewIssueRepository, an
 * ErrorHandler, a NewIssueCategoryContentMapper and a NewIssueShareModel. get() resolves the four
 * providers and hands them to newInstance, the only caller of the view model's constructor here.
 * create stores the providers without resolving them.
 */
package com.fenrevik.support_chat.presentation.viewmodel;

import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.fenrevik.support_chat.data.repository.NewIssueRepository;
import com.fenrevik.support_chat.presentation.mapper.NewIssueCategoryContentMapper;
import com.fenrevik.support_chat.presentation.model.NewIssueShareModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewIssueCategoryViewModel_Factory implements Factory<NewIssueCategoryViewModel> {
  private final Provider<NewIssueRepository> repositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<NewIssueCategoryContentMapper> contentMapperProvider;

  /**
   * NewIssueShareModel is also a dependency of NewIssuePlaceViewModel and NewIssueObjectViewModel.
   * Whether they all share one instance is decided by its binding, not by this factory, which just
   * calls get().
   */
  private final Provider<NewIssueShareModel> shareModelProvider;

  public NewIssueCategoryViewModel_Factory(Provider<NewIssueRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<NewIssueCategoryContentMapper> contentMapperProvider,
      Provider<NewIssueShareModel> shareModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.contentMapperProvider = contentMapperProvider;
    this.shareModelProvider = shareModelProvider;
  }

  @Override
  public NewIssueCategoryViewModel get() {
    // Each call resolves the providers in constructor order and returns a new view model.
    return newInstance(repositoryProvider.get(), errorHandlerProvider.get(), contentMapperProvider.get(), shareModelProvider.get());
  }

  public static NewIssueCategoryViewModel_Factory create(
      Provider<NewIssueRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<NewIssueCategoryContentMapper> contentMapperProvider,
      Provider<NewIssueShareModel> shareModelProvider) {
    return new NewIssueCategoryViewModel_Factory(repositoryProvider, errorHandlerProvider, contentMapperProvider, shareModelProvider);
  }

  public static NewIssueCategoryViewModel newInstance(NewIssueRepository repository,
      ErrorHandler errorHandler, NewIssueCategoryContentMapper contentMapper,
      NewIssueShareModel shareModel) {
    return new NewIssueCategoryViewModel(repository, errorHandler, contentMapper, shareModel);
  }
}
