/*
 * Dagger factory for BiometricManagerImpl. get() reads the Context provider and constructs a new
 * instance on every call, while create() only stores the provider.
 */
package com.ralnevo.fenrevik.login.biometric;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BiometricManagerImpl_Factory implements Factory<BiometricManagerImpl> {
  private final Provider<Context> contextProvider;

  public BiometricManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static BiometricManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new BiometricManagerImpl_Factory(contextProvider);
  }

  public static BiometricManagerImpl newInstance(Context context) {
    return new BiometricManagerImpl(context);
  }
}
