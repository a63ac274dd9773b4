/*
 * Creates ChatFeatureAccumulator through its no-argument constructor. Each get() builds a new
 * accumulator, while create() always returns one shared factory object.
 */
package com.fenrevik.support_chat.domain.feature;

import dagger.internal.Factory;

public final class ChatFeatureAccumulator_Factory implements Factory<ChatFeatureAccumulator> {
  @Override
  public ChatFeatureAccumulator get() {
    return newInstance();
  }

  public static ChatFeatureAccumulator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatFeatureAccumulator newInstance() {
    return new ChatFeatureAccumulator();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first call to create(), without extra
   * locking.
   */
  private static final class InstanceHolder {
    private static final ChatFeatureAccumulator_Factory INSTANCE = new ChatFeatureAccumulator_Factory();
  }
}
