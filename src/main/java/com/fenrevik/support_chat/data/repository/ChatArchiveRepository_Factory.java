/*
 * Builds ChatArchiveRepository around a ChatArchiveService taken from its provider on each get.
 * Create and the constructor only store the provider, and newInstance builds the repository.
 */
package com.fenrevik.support_chat.data.repository;

import com.fenrevik.support_chat.data.service.ChatArchiveService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatArchiveRepository_Factory implements Factory<ChatArchiveRepository> {
  private final Provider<ChatArchiveService> serviceProvider;

  public ChatArchiveRepository_Factory(
      Provider<ChatArchiveService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ChatArchiveRepository get() {
    // No instance is kept here, so each get returns a new repository object.
    return newInstance(serviceProvider.get());
  }

  public static ChatArchiveRepository_Factory create(
      Provider<ChatArchiveService> serviceProvider) {
    return new ChatArchiveRepository_Factory(serviceProvider);
  }

  public static ChatArchiveRepository newInstance(ChatArchiveService service) {
    return new ChatArchiveRepository(service);
  }
}
