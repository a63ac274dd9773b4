/*
 * Creates EvaluationWorkViewModel instances for Dagger from a chat id String, an ErrorHandler and
 * two SupportChatRepository providers. get() resolves all four providers and forwards them to
 * newInstance, which calls the constructor directly. create just wraps the providers.
 */
package com.fenrevik.support_chat.presentation.viewmodel;

import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.fenrevik.support_chat.domain.repository.SupportChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluationWorkViewModel_Factory implements Factory<EvaluationWorkViewModel> {
  /**
   * The chat id is read from its provider on every get(), so each view model receives whatever
   * String the binding yields at that moment.
   */
  private final Provider<String> chatIdProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * chatRepositoryProvider and repositoryProvider have the same type, SupportChatRepository, so
   * only their position tells them apart. Swapping them in the constructor, create, get or
   * newInstance still compiles, but the view model then receives the two repositories in each
   * other's roles.
   */
  private final Provider<SupportChatRepository> chatRepositoryProvider;

  private final Provider<SupportChatRepository> repositoryProvider;

  public EvaluationWorkViewModel_Factory(Provider<String> chatIdProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SupportChatRepository> chatRepositoryProvider,
      Provider<SupportChatRepository> repositoryProvider) {
    this.chatIdProvider = chatIdProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EvaluationWorkViewModel get() {
    return newInstance(chatIdProvider.get(), errorHandlerProvider.get(), chatRepositoryProvider.get(), repositoryProvider.get());
  }

  public static EvaluationWorkViewModel_Factory create(Provider<String> chatIdProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SupportChatRepository> chatRepositoryProvider,
      Provider<SupportChatRepository> repositoryProvider) {
    return new EvaluationWorkViewModel_Factory(chatIdProvider, errorHandlerProvider, chatRepositoryProvider, repositoryProvider);
  }

  public static EvaluationWorkViewModel newInstance(String chatId, ErrorHandler errorHandler,
      SupportChatRepository chatRepository, SupportChatRepository repository) {
    return new EvaluationWorkViewModel(chatId, errorHandler, chatRepository, repository);
  }
}
