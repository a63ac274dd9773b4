/*
 * Supplies ChatArchiveService by passing a Retrofit from the injected provider to
 * SupportChatModule.provideChatArchiveService. The static create builds the factory, and the
 * static provide method can be called directly.
 */
package com.fenrevik.support_chat.di;

import com.fenrevik.support_chat.data.service.ChatArchiveService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SupportChatModule_ProvideChatArchiveServiceFactory implements Factory<ChatArchiveService> {
  private final SupportChatModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SupportChatModule_ProvideChatArchiveServiceFactory(SupportChatModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatArchiveService get() {
    // Each get pulls Retrofit again and asks the module for a new service result; nothing is
    // cached.
    return provideChatArchiveService(module, retrofitProvider.get());
  }

  public static SupportChatModule_ProvideChatArchiveServiceFactory create(SupportChatModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SupportChatModule_ProvideChatArchiveServiceFactory(module, retrofitProvider);
  }

  public static ChatArchiveService provideChatArchiveService(SupportChatModule instance,
      Retrofit retrofit) {
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideChatArchiveService(retrofit));
  }
}
