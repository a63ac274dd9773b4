/*
 * Dagger factory for FingerprintUtils. Every get() resolves the Context provider and returns a new
 * FingerprintUtils; create() only stores the provider.
 */
package com.ralnevo.fenrevik.login.biometric;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FingerprintUtils_Factory implements Factory<FingerprintUtils> {
  private final Provider<Context> contextProvider;

  public FingerprintUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FingerprintUtils get() {
    return newInstance(contextProvider.get());
  }

  public static FingerprintUtils_Factory create(Provider<Context> contextProvider) {
    return new FingerprintUtils_Factory(contextProvider);
  }

  public static FingerprintUtils newInstance(Context context) {
    return new FingerprintUtils(context);
  }
}
