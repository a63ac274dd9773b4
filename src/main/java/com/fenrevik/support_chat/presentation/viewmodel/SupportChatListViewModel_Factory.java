/*
 * Builds SupportChatListViewModel instances for Dagger from seven dependencies: the support chat
 * repository and interactor, an ErrorHandler, a SupportChatListContentMapper, the
 * ChatArchiveRepository, a FlatsRepository and SupportChatListAnalyticEvents. Each dependency sits
 * behind its own Provider. get() resolves all seven in constructor order and then calls
 * newInstance, the only place the constructor is invoked. create builds the factory without
 * resolving anything, so a failing binding shows up on get(), not on create.
 */
package com.fenrevik.support_chat.presentation.viewmodel;

import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.fenrevik.support_chat.analytics.SupportChatListAnalyticEvents;
import com.fenrevik.support_chat.data.repository.ChatArchiveRepository;
import com.fenrevik.support_chat.domain.interactor.SupportChatInteractor;
import com.fenrevik.support_chat.domain.repository.SupportChatRepository;
import com.fenrevik.support_chat.presentation.mapper.SupportChatListContentMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportChatListViewModel_Factory implements Factory<SupportChatListViewModel> {
  private final Provider<SupportChatRepository> repositoryProvider;

  private final Provider<SupportChatInteractor> interactorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<SupportChatListContentMapper> contentMapperProvider;

  /**
   * ChatArchiveRepository is also a dependency of CharArchivedListViewModel. Whether both view
   * models use the same repository object depends on how it is bound.
   */
  private final Provider<ChatArchiveRepository> archiveRepositoryProvider;

  private final Provider<FlatsRepository> flatsRepositoryProvider;

  private final Provider<SupportChatListAnalyticEvents> analyticEventsProvider;

  public SupportChatListViewModel_Factory(Provider<SupportChatRepository> repositoryProvider,
      Provider<SupportChatInteractor> interactorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SupportChatListContentMapper> contentMapperProvider,
      Provider<ChatArchiveRepository> archiveRepositoryProvider,
      Provider<FlatsRepository> flatsRepositoryProvider,
      Provider<SupportChatListAnalyticEvents> analyticEventsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.interactorProvider = interactorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.contentMapperProvider = contentMapperProvider;
    this.archiveRepositoryProvider = archiveRepositoryProvider;
    this.flatsRepositoryProvider = flatsRepositoryProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public SupportChatListViewModel get() {
    // Providers are called left to right. If one dependency's construction throws, the providers
    // after it are never resolved and no view model is returned.
    return newInstance(repositoryProvider.get(), interactorProvider.get(), errorHandlerProvider.get(), contentMapperProvider.get(), archiveRepositoryProvider.get(), flatsRepositoryProvider.get(), analyticEventsProvider.get());
  }

  public static SupportChatListViewModel_Factory create(
      Provider<SupportChatRepository> repositoryProvider,
      Provider<SupportChatInteractor> interactorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SupportChatListContentMapper> contentMapperProvider,
      Provider<ChatArchiveRepository> archiveRepositoryProvider,
      Provider<FlatsRepository> flatsRepositoryProvider,
      Provider<SupportChatListAnalyticEvents> analyticEventsProvider) {
    return new SupportChatListViewModel_Factory(repositoryProvider, interactorProvider, errorHandlerProvider, contentMapperProvider, archiveRepositoryProvider, flatsRepositoryProvider, analyticEventsProvider);
  }

  /**
   * Because newInstance takes plain instances rather than providers, callers can build the view
   * model from dependencies they already hold. Its parameter order is the order get() must follow.
   */
  public static SupportChatListViewModel newInstance(SupportChatRepository repository,
      SupportChatInteractor interactor, ErrorHandler errorHandler,
      SupportChatListContentMapper contentMapper, ChatArchiveRepository archiveRepository,
      FlatsRepository flatsRepository, SupportChatListAnalyticEvents analyticEvents) {
    return new SupportChatListViewModel(repository, interactor, errorHandler, contentMapper, archiveRepository, flatsRepository, analyticEvents);
  }
}
