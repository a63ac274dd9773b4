/*
 * Binds SupportChatWebSocketHelper to SupportChatWebSocketHelperImpl. get() takes the
 * implementation from helperProvider and gives it to
 * SupportChatNetworkModule.provideSupportChatSocketHelper, then returns the module's result after
 * a null check. create() and the constructor only store the module and the provider.
 */
package com.fenrevik.support_chat.di;

import com.fenrevik.support_chat.data.socket.SupportChatWebSocketHelperImpl;
import com.fenrevik.support_chat.domain.repository.SupportChatWebSocketHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportChatNetworkModule_ProvideSupportChatSocketHelperFactory implements Factory<SupportChatWebSocketHelper> {
  private final SupportChatNetworkModule module;

  /**
   * Source of the concrete helper; it is asked for a value on each get(), not when the factory is
   * built.
   */
  private final Provider<SupportChatWebSocketHelperImpl> helperProvider;

  public SupportChatNetworkModule_ProvideSupportChatSocketHelperFactory(SupportChatNetworkModule module, Provider<SupportChatWebSocketHelperImpl> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public SupportChatWebSocketHelper get() {
    return provideSupportChatSocketHelper(module, helperProvider.get());
  }

  public static SupportChatNetworkModule_ProvideSupportChatSocketHelperFactory create(SupportChatNetworkModule module, Provider<SupportChatWebSocketHelperImpl> helperProvider) {
    return new SupportChatNetworkModule_ProvideSupportChatSocketHelperFactory(module, helperProvider);
  }

  public static SupportChatWebSocketHelper provideSupportChatSocketHelper(SupportChatNetworkModule instance, SupportChatWebSocketHelperImpl helper) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportChatSocketHelper(helper));
  }
}
