/*
 * Dagger factory that builds a new ChatArchivedListContentMapper on every get, passing it the
 * ChatRoomItemFactory that the stored provider returns at that moment. newInstance does the
 * construction on its own, so generated components can call it with a value they already hold.
 */
package com.fenrevik.support_chat.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatArchivedListContentMapper_Factory implements Factory<ChatArchivedListContentMapper> {
  private final Provider<ChatRoomItemFactory> chatRoomItemFactoryProvider;

  public ChatArchivedListContentMapper_Factory(
      Provider<ChatRoomItemFactory> chatRoomItemFactoryProvider) {
    this.chatRoomItemFactoryProvider = chatRoomItemFactoryProvider;
  }

  @Override
  public ChatArchivedListContentMapper get() {
    return newInstance(chatRoomItemFactoryProvider.get());
  }

  public static ChatArchivedListContentMapper_Factory create(
      Provider<ChatRoomItemFactory> chatRoomItemFactoryProvider) {
    return new ChatArchivedListContentMapper_Factory(chatRoomItemFactoryProvider);
  }

  public static ChatArchivedListContentMapper newInstance(ChatRoomItemFactory chatRoomItemFactory) {
    return new ChatArchivedListContentMapper(chatRoomItemFactory);
  }
}
