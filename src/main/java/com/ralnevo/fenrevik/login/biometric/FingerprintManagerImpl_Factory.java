/*
 * Dagger factory for FingerprintManagerImpl. create() keeps the Context provider, and each get()
 * reads it and builds a separate instance through newInstance.
 */
package com.ralnevo.fenrevik.login.biometric;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FingerprintManagerImpl_Factory implements Factory<FingerprintManagerImpl> {
  private final Provider<Context> contextProvider;

  public FingerprintManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FingerprintManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static FingerprintManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new FingerprintManagerImpl_Factory(contextProvider);
  }

  public static FingerprintManagerImpl newInstance(Context context) {
    return new FingerprintManagerImpl(context);
  }
}
