/*
 * Dagger factory for ChatRoomItemFactory: each get reads Android Resources from the provider and
 * constructs a new ChatRoomItemFactory with them. create only wraps the provider, so nothing is
 * resolved until get is called.
 */
package com.fenrevik.support_chat.presentation.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRoomItemFactory_Factory implements Factory<ChatRoomItemFactory> {
  private final Provider<Resources> resourcesProvider;

  public ChatRoomItemFactory_Factory(
      Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ChatRoomItemFactory get() {
    return newInstance(resourcesProvider.get());
  }

  public static ChatRoomItemFactory_Factory create(
      Provider<Resources> resourcesProvider) {
    return new ChatRoomItemFactory_Factory(resourcesProvider);
  }

  public static ChatRoomItemFactory newInstance(Resources resources) {
    return new ChatRoomItemFactory(resources);
  }
}
