/*
 * Dependency-free factory for ChatCombineFunction: create returns the single lazily built factory
 * held in InstanceHolder, and each get makes a new ChatCombineFunction.
 */
package com.fenrevik.support_chat.data.mapper;

import dagger.internal.Factory;

public final class ChatCombineFunction_Factory implements Factory<ChatCombineFunction> {
  @Override
  public ChatCombineFunction get() {
    return newInstance();
  }

  public static ChatCombineFunction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatCombineFunction newInstance() {
    return new ChatCombineFunction();
  }

  private static final class InstanceHolder {
    private static final ChatCombineFunction_Factory INSTANCE = new ChatCombineFunction_Factory();
  }
}
