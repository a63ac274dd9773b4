/*
 * Creates a ShareUtils around a Context taken from the provider. The Context is requested only
 * when get runs, and each call builds a new instance.
 */
package com.fenrevik.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareUtils_Factory implements Factory<ShareUtils> {
  private final Provider<Context> contextProvider;

  public ShareUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareUtils get() {
    return newInstance(contextProvider.get());
  }

  public static ShareUtils_Factory create(Provider<Context> contextProvider) {
    return new ShareUtils_Factory(contextProvider);
  }

  public static ShareUtils newInstance(Context context) {
    return new ShareUtils(context);
  }
}
