/*
 * Builds SupportChatWebSocketHelperImpl objects for Dagger from five providers. The constructor
 * only stores the providers. Each get() call pulls a value from every provider and passes them to
 * newInstance, which calls the helper's constructor in the same argument order. Whether helpers
 * share the listener, client, service, settings or schedulers depends only on the scoping of the
 * providers passed to create.
 */
package com.fenrevik.support_chat.data.socket;

import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository;
import com.fenrevik.support_chat.data.service.SupportChatService;
import com.fenrevik.support_chat.domain.base.UseCaseSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SupportChatWebSocketHelperImpl_Factory implements Factory<SupportChatWebSocketHelperImpl> {
  private final Provider<SupportChatWebSocketListener> listenerProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<SupportChatService> chatServiceProvider;

  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<UseCaseSchedulers> useCaseSchedulersProvider;

  public SupportChatWebSocketHelperImpl_Factory(
      Provider<SupportChatWebSocketListener> listenerProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<SupportChatService> chatServiceProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<UseCaseSchedulers> useCaseSchedulersProvider) {
    this.listenerProvider = listenerProvider;
    this.clientProvider = clientProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.settingsProvider = settingsProvider;
    this.useCaseSchedulersProvider = useCaseSchedulersProvider;
  }

  @Override
  public SupportChatWebSocketHelperImpl get() {
    // Nothing is cached here, so every call builds a new helper. If any provider throws, the
    // helper constructor never runs.
    return newInstance(listenerProvider.get(), clientProvider.get(), chatServiceProvider.get(), settingsProvider.get(), useCaseSchedulersProvider.get());
  }

  public static SupportChatWebSocketHelperImpl_Factory create(
      Provider<SupportChatWebSocketListener> listenerProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<SupportChatService> chatServiceProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<UseCaseSchedulers> useCaseSchedulersProvider) {
    return new SupportChatWebSocketHelperImpl_Factory(listenerProvider, clientProvider, chatServiceProvider, settingsProvider, useCaseSchedulersProvider);
  }

  /**
   * Static entry point for callers that already hold the dependencies. get() also goes through it,
   * so construction happens in one place.
   */
  public static SupportChatWebSocketHelperImpl newInstance(
      SupportChatWebSocketListener listener, OkHttpClient client, SupportChatService chatService,
      SettingsRepository settings, UseCaseSchedulers useCaseSchedulers) {
    return new SupportChatWebSocketHelperImpl(listener, client, chatService, settings, useCaseSchedulers);
  }
}
