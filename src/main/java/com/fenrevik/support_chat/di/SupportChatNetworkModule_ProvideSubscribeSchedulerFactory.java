/*
 * Provides the UseCaseSchedulers binding from SupportChatNetworkModule.provideSubscribeScheduler,
 * which takes no arguments, so the factory holds only the module and get() calls the static helper
 * with it.
 */
package com.fenrevik.support_chat.di;

import com.fenrevik.support_chat.domain.base.UseCaseSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportChatNetworkModule_ProvideSubscribeSchedulerFactory implements Factory<UseCaseSchedulers> {
  private final SupportChatNetworkModule module;

  public SupportChatNetworkModule_ProvideSubscribeSchedulerFactory(SupportChatNetworkModule module) {
    this.module = module;
  }

  @Override
  public UseCaseSchedulers get() {
    return provideSubscribeScheduler(module);
  }

  public static SupportChatNetworkModule_ProvideSubscribeSchedulerFactory create(SupportChatNetworkModule module) {
    return new SupportChatNetworkModule_ProvideSubscribeSchedulerFactory(module);
  }

  public static UseCaseSchedulers provideSubscribeScheduler(SupportChatNetworkModule instance) {
    // Throws NullPointerException if the module returns null rather than a schedulers object.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscribeScheduler());
  }
}
