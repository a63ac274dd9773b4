/*
 * Builds ChatFeature from a chat id string, a ChatFeatureActor and a ChatFeatureAccumulator. Each
 * is taken from its provider whenever get() runs and passed to the constructor through
 * newInstance.
 */
package com.fenrevik.support_chat.domain.feature;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatFeature_Factory implements Factory<ChatFeature> {
  /**
   * Plain String provider: the id is read on each get(), so every feature gets whatever id the
   * provider returns at that moment.
   */
  private final Provider<String> chatIdProvider;

  private final Provider<ChatFeatureActor> actorProvider;

  private final Provider<ChatFeatureAccumulator> accumulatorProvider;

  public ChatFeature_Factory(
      Provider<String> chatIdProvider,
      Provider<ChatFeatureActor> actorProvider,
      Provider<ChatFeatureAccumulator> accumulatorProvider) {
    this.chatIdProvider = chatIdProvider;
    this.actorProvider = actorProvider;
    this.accumulatorProvider = accumulatorProvider;
  }

  @Override
  public ChatFeature get() {
    // When accumulatorProvider is backed by ChatFeatureAccumulator_Factory, each feature built
    // here receives its own new accumulator.
    return newInstance(chatIdProvider.get(), actorProvider.get(), accumulatorProvider.get());
  }

  public static ChatFeature_Factory create(
      Provider<String> chatIdProvider,
      Provider<ChatFeatureActor> actorProvider,
      Provider<ChatFeatureAccumulator> accumulatorProvider) {
    return new ChatFeature_Factory(chatIdProvider, actorProvider, accumulatorProvider);
  }

  public static ChatFeature newInstance(String chatId, ChatFeatureActor actor, ChatFeatureAccumulator accumulator) {
    return new ChatFeature(chatId, actor, accumulator);
  }
}
