/*
 * Builds ChatFeatureActor from five providers: the chat repository, the interactor, the error
 * handler, an Android Context and the NewIssueModel. get() resolves them in that order and passes
 * the values to newInstance, which calls the constructor with the same argument order. create()
 * just wraps the providers in a factory.
 */
package com.fenrevik.support_chat.domain.feature;

import android.content.Context;
import com.fenrevik.support_chat.domain.interactor.SupportChatInteractor;
import com.fenrevik.support_chat.domain.model.NewIssueModel;
import com.fenrevik.support_chat.domain.repository.SupportChatRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatFeatureActor_Factory implements Factory<ChatFeatureActor> {
  private final Provider<SupportChatRepository> repositoryProvider;

  private final Provider<SupportChatInteractor> interactorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NewIssueModel> newIssueModelProvider;

  public ChatFeatureActor_Factory(
      Provider<SupportChatRepository> repositoryProvider,
      Provider<SupportChatInteractor> interactorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Context> contextProvider,
      Provider<NewIssueModel> newIssueModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.interactorProvider = interactorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.contextProvider = contextProvider;
    this.newIssueModelProvider = newIssueModelProvider;
  }

  @Override
  public ChatFeatureActor get() {
    // Each call resolves every provider again and constructs a new actor; nothing is cached.
    return newInstance(repositoryProvider.get(), interactorProvider.get(), errorHandlerProvider.get(), contextProvider.get(), newIssueModelProvider.get());
  }

  public static ChatFeatureActor_Factory create(
      Provider<SupportChatRepository> repositoryProvider,
      Provider<SupportChatInteractor> interactorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Context> contextProvider,
      Provider<NewIssueModel> newIssueModelProvider) {
    return new ChatFeatureActor_Factory(repositoryProvider, interactorProvider, errorHandlerProvider, contextProvider, newIssueModelProvider);
  }

  /**
   * Takes already built dependencies and passes them straight to the constructor.
   */
  public static ChatFeatureActor newInstance(SupportChatRepository repository, SupportChatInteractor interactor, ErrorHandler errorHandler, Context context, NewIssueModel newIssueModel) {
    return new ChatFeatureActor(repository, interactor, errorHandler, context, newIssueModel);
  }
}
