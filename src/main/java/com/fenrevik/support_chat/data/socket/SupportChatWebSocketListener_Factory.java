/*
 * Supplies SupportChatWebSocketListener objects to Dagger. Every get() reads the RealmProvider and
 * Gson providers and hands both to newInstance, which calls the listener constructor. Nothing is
 * cached, so each get() yields a distinct listener.
 */
package com.fenrevik.support_chat.data.socket;

import com.google.gson.Gson;
import com.ralnevo.db.RealmProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportChatWebSocketListener_Factory implements Factory<SupportChatWebSocketListener> {
  private final Provider<RealmProvider> realmProvider;

  private final Provider<Gson> gsonProvider;

  public SupportChatWebSocketListener_Factory(Provider<RealmProvider> realmProvider,
      Provider<Gson> gsonProvider) {
    this.realmProvider = realmProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SupportChatWebSocketListener get() {
    // The providers are asked in argument order, realm first, so if realmProvider fails, gson is
    // never requested.
    return newInstance(realmProvider.get(), gsonProvider.get());
  }

  public static SupportChatWebSocketListener_Factory create(Provider<RealmProvider> realmProvider,
      Provider<Gson> gsonProvider) {
    return new SupportChatWebSocketListener_Factory(realmProvider, gsonProvider);
  }

  public static SupportChatWebSocketListener newInstance(RealmProvider realmProvider, Gson gson) {
    return new SupportChatWebSocketListener(realmProvider, gson);
  }
}
