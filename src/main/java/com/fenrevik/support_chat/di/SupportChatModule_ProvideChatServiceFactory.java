/*
 * Supplies SupportChatService by passing a Retrofit from the injected provider to
 * SupportChatModule.provideChatService. The static methods allow creating the factory or calling
 * the module directly.
 */
package com.fenrevik.support_chat.di;

import com.fenrevik.support_chat.data.service.SupportChatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SupportChatModule_ProvideChatServiceFactory implements Factory<SupportChatService> {
  private final SupportChatModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SupportChatModule_ProvideChatServiceFactory(SupportChatModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SupportChatService get() {
    // Retrofit is resolved on each get, and the module result is not cached here.
    return provideChatService(module, retrofitProvider.get());
  }

  public static SupportChatModule_ProvideChatServiceFactory create(SupportChatModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SupportChatModule_ProvideChatServiceFactory(module, retrofitProvider);
  }

  public static SupportChatService provideChatService(SupportChatModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChatService(retrofit));
  }
}
