/*
 * Creates ConsentsMapper objects from an Android Context that the stored provider returns on each
 * get().
 */
package com.fenrevik.additional_services.presentation.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentsMapper_Factory implements Factory<ConsentsMapper> {
  private final Provider<Context> contextProvider;

  public ConsentsMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConsentsMapper get() {
    // The Context is resolved at the time of this call, not when the factory is made.
    return newInstance(contextProvider.get());
  }

  public static ConsentsMapper_Factory create(Provider<Context> contextProvider) {
    return new ConsentsMapper_Factory(contextProvider);
  }

  public static ConsentsMapper newInstance(Context context) {
    return new ConsentsMapper(context);
  }
}
