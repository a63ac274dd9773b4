/*
 * Builds SupportChatRepositoryImpl instances for Dagger from four providers: a chat service, a
 * RealmProvider, the use-case schedulers and a ChatCombineFunction. create() only wraps the
 * providers. Each get() asks every provider for a value at that moment and hands the values to
 * newInstance, which calls the constructor in the same argument order.
 */
package com.fenrevik.support_chat.data.repository;

import com.fenrevik.support_chat.data.mapper.ChatCombineFunction;
import com.fenrevik.support_chat.data.service.SupportChatService;
import com.fenrevik.support_chat.domain.base.UseCaseSchedulers;
import com.ralnevo.db.RealmProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportChatRepositoryImpl_Factory implements Factory<SupportChatRepositoryImpl> {
  private final Provider<SupportChatService> chatServiceProvider;

  private final Provider<RealmProvider> realmProviderProvider;

  private final Provider<UseCaseSchedulers> schedulersProvider;

  private final Provider<ChatCombineFunction> combineFunctionProvider;

  public SupportChatRepositoryImpl_Factory(
      Provider<SupportChatService> chatServiceProvider,
      Provider<RealmProvider> realmProviderProvider,
      Provider<UseCaseSchedulers> schedulersProvider,
      Provider<ChatCombineFunction> combineFunctionProvider) {
    this.chatServiceProvider = chatServiceProvider;
    this.realmProviderProvider = realmProviderProvider;
    this.schedulersProvider = schedulersProvider;
    this.combineFunctionProvider = combineFunctionProvider;
  }

  @Override
  public SupportChatRepositoryImpl get() {
    // Nothing is cached here, so each get() pulls fresh values from all four providers and calls
    // the constructor again.
    return newInstance(chatServiceProvider.get(), realmProviderProvider.get(), schedulersProvider.get(), combineFunctionProvider.get());
  }

  public static SupportChatRepositoryImpl_Factory create(
      Provider<SupportChatService> chatServiceProvider,
      Provider<RealmProvider> realmProviderProvider,
      Provider<UseCaseSchedulers> schedulersProvider,
      Provider<ChatCombineFunction> combineFunctionProvider) {
    return new SupportChatRepositoryImpl_Factory(chatServiceProvider, realmProviderProvider, schedulersProvider, combineFunctionProvider);
  }

  /**
   * Takes ready dependencies instead of providers and passes them to the constructor unchanged,
   * with no null check here.
   */
  public static SupportChatRepositoryImpl newInstance(SupportChatService chatService, RealmProvider realmProvider, UseCaseSchedulers schedulers, ChatCombineFunction combineFunction) {
    return new SupportChatRepositoryImpl(chatService, realmProvider, schedulers, combineFunction);
  }
}
