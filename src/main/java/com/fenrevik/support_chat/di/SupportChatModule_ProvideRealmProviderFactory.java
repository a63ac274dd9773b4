/*
 * Supplies a RealmProvider by passing a Context from the injected provider to
 * SupportChatModule.provideRealmProvider. The static methods allow creating the factory or calling
 * the module directly.
 */
package com.fenrevik.support_chat.di;

import android.content.Context;

import com.ralnevo.db.RealmProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportChatModule_ProvideRealmProviderFactory implements Factory<RealmProvider> {
  private final SupportChatModule module;

  private final Provider<Context> contextProvider;

  public SupportChatModule_ProvideRealmProviderFactory(SupportChatModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RealmProvider get() {
    // Context is resolved on every get, so each call can produce a separate RealmProvider.
    return provideRealmProvider(module, contextProvider.get());
  }

  public static SupportChatModule_ProvideRealmProviderFactory create(SupportChatModule module,
      Provider<Context> contextProvider) {
    return new SupportChatModule_ProvideRealmProviderFactory(module, contextProvider);
  }

  public static RealmProvider provideRealmProvider(SupportChatModule instance, Context context) {
    // A null from the module throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRealmProvider(context));
  }
}
