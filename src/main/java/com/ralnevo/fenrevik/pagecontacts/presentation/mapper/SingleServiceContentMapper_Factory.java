/*
 * Supplies SingleServiceContentMapper instances to Dagger by reading a Context from the provider
 * on each get() call and building a new mapper through newInstance; create and the public
 * constructor are two equal ways to obtain the factory.
 */
package com.ralnevo.fenrevik.pagecontacts.presentation.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleServiceContentMapper_Factory implements Factory<SingleServiceContentMapper> {
  private final Provider<Context> contextProvider;

  public SingleServiceContentMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SingleServiceContentMapper get() {
    return newInstance(contextProvider.get());
  }

  public static SingleServiceContentMapper_Factory create(Provider<Context> contextProvider) {
    return new SingleServiceContentMapper_Factory(contextProvider);
  }

  public static SingleServiceContentMapper newInstance(Context context) {
    return new SingleServiceContentMapper(context);
  }
}
