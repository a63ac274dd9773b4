/*
 * Dagger factory that builds a new SupportChatListContentMapper on each get from the provider's
 * ChatRoomItemFactory. It takes the same input type as ChatArchivedListContentMapper_Factory;
 * whether both mappers get the same ChatRoomItemFactory depends on the providers passed in.
 */
package com.fenrevik.support_chat.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportChatListContentMapper_Factory implements Factory<SupportChatListContentMapper> {
  private final Provider<ChatRoomItemFactory> chatRoomItemFactoryProvider;

  public SupportChatListContentMapper_Factory(
      Provider<ChatRoomItemFactory> chatRoomItemFactoryProvider) {
    this.chatRoomItemFactoryProvider = chatRoomItemFactoryProvider;
  }

  @Override
  public SupportChatListContentMapper get() {
    return newInstance(chatRoomItemFactoryProvider.get());
  }

  public static SupportChatListContentMapper_Factory create(
      Provider<ChatRoomItemFactory> chatRoomItemFactoryProvider) {
    return new SupportChatListContentMapper_Factory(chatRoomItemFactoryProvider);
  }

  public static SupportChatListContentMapper newInstance(ChatRoomItemFactory chatRoomItemFactory) {
    return new SupportChatListContentMapper(chatRoomItemFactory);
  }
}
