/*
 * Supplies a Gson instance from SupportChatNetworkModule.specificGson; the factory holds only the
 * module, and each get() calls the module method again through the static helper.
 */
package com.fenrevik.support_chat.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportChatNetworkModule_SpecificGsonFactory implements Factory<Gson> {
  private final SupportChatNetworkModule module;

  public SupportChatNetworkModule_SpecificGsonFactory(SupportChatNetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return specificGson(module);
  }

  public static SupportChatNetworkModule_SpecificGsonFactory create(SupportChatNetworkModule module) {
    return new SupportChatNetworkModule_SpecificGsonFactory(module);
  }

  public static Gson specificGson(SupportChatNetworkModule instance) {
    // A null Gson from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.specificGson());
  }
}
