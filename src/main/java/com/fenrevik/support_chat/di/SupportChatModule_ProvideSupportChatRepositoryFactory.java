/*
 * Exposes SupportChatRepositoryImpl under the SupportChatRepository interface. get() obtains the
 * concrete repository from its provider and passes it to
 * SupportChatModule.provideSupportChatRepository, then returns that result after a null check.
 */
package com.fenrevik.support_chat.di;

import com.fenrevik.support_chat.data.repository.SupportChatRepositoryImpl;
import com.fenrevik.support_chat.domain.repository.SupportChatRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportChatModule_ProvideSupportChatRepositoryFactory implements Factory<SupportChatRepository> {
  private final SupportChatModule module;

  private final Provider<SupportChatRepositoryImpl> repositoryProvider;

  public SupportChatModule_ProvideSupportChatRepositoryFactory(SupportChatModule module, Provider<SupportChatRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SupportChatRepository get() {
    // Whether the repository returned here is new or shared is decided by repositoryProvider, not
    // by this factory.
    return provideSupportChatRepository(module, repositoryProvider.get());
  }

  public static SupportChatModule_ProvideSupportChatRepositoryFactory create(SupportChatModule module, Provider<SupportChatRepositoryImpl> repositoryProvider) {
    return new SupportChatModule_ProvideSupportChatRepositoryFactory(module, repositoryProvider);
  }

  public static SupportChatRepository provideSupportChatRepository(SupportChatModule instance, SupportChatRepositoryImpl repository) {
    // A null from the module method raises NullPointerException instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportChatRepository(repository));
  }
}
