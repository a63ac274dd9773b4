/*
 * Dagger factory for SupportChatContentMapper, which needs a SupportChatMessageMapper, Android
 * Resources and a NewIssueModel. Each get reads the three providers in that order and constructs a
 * new mapper. Each mapper receives the NewIssueModel that the provider returns at build time.
 */
package com.fenrevik.support_chat.presentation.mapper;

import android.content.res.Resources;
import com.fenrevik.support_chat.domain.model.NewIssueModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportChatContentMapper_Factory implements Factory<SupportChatContentMapper> {
  private final Provider<SupportChatMessageMapper> messageMapperProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<NewIssueModel> newIssueModelProvider;

  public SupportChatContentMapper_Factory(
      Provider<SupportChatMessageMapper> messageMapperProvider,
      Provider<Resources> resourcesProvider,
      Provider<NewIssueModel> newIssueModelProvider) {
    this.messageMapperProvider = messageMapperProvider;
    this.resourcesProvider = resourcesProvider;
    this.newIssueModelProvider = newIssueModelProvider;
  }

  @Override
  public SupportChatContentMapper get() {
    return newInstance(messageMapperProvider.get(), resourcesProvider.get(), newIssueModelProvider.get());
  }

  public static SupportChatContentMapper_Factory create(
      Provider<SupportChatMessageMapper> messageMapperProvider,
      Provider<Resources> resourcesProvider,
      Provider<NewIssueModel> newIssueModelProvider) {
    return new SupportChatContentMapper_Factory(messageMapperProvider, resourcesProvider, newIssueModelProvider);
  }

  /**
   * The argument order must match the constructor: message mapper, resources, new issue model; the
   * three types differ, so a swap fails to compile.
   */
  public static SupportChatContentMapper newInstance(SupportChatMessageMapper messageMapper, Resources resources, NewIssueModel newIssueModel) {
    return new SupportChatContentMapper(messageMapper, resources, newIssueModel);
  }
}
