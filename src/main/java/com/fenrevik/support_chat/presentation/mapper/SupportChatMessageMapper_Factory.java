/*
 * Dagger factory for SupportChatMessageMapper, which is built from both Android Resources and a
 * Context. Each get takes one value from each provider, Resources first, and creates a new mapper.
 */
package com.fenrevik.support_chat.presentation.mapper;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportChatMessageMapper_Factory implements Factory<SupportChatMessageMapper> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<Context> contextProvider;

  public SupportChatMessageMapper_Factory(
      Provider<Resources> resourcesProvider,
      Provider<Context> contextProvider) {
    this.resourcesProvider = resourcesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SupportChatMessageMapper get() {
    return newInstance(resourcesProvider.get(), contextProvider.get());
  }

  public static SupportChatMessageMapper_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<Context> contextProvider) {
    return new SupportChatMessageMapper_Factory(resourcesProvider, contextProvider);
  }

  /**
   * The order is resources, then context; passing them the other way round does not compile, since
   * Resources is not a Context.
   */
  public static SupportChatMessageMapper newInstance(Resources resources, Context context) {
    return new SupportChatMessageMapper(resources, context);
  }
}
