/*
 * Builds SignInViewModel instances from four providers: two typed FingerprintManager, one
 * FingerprintUtils and one Settings. get resolves each provider once per call, in constructor
 * order, and passes the values to newInstance, which calls the view model constructor.
 */
package com.ralnevo.fenrevik.login.presentation.viewmodel;

import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.login.biometric.FingerprintManager;
import com.ralnevo.fenrevik.login.biometric.FingerprintUtils;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<FingerprintManager> fingerprintManagerProvider;

  /**
   * This has the same type as fingerprintManagerProvider, so the two are told apart only by
   * position. Swapping them in the constructor or create would still compile and would swap the
   * objects the view model receives.
   */
  private final Provider<FingerprintManager> biometricDelegateProvider;

  private final Provider<FingerprintUtils> fingerprintUtilsProvider;

  private final Provider<Settings> settingsProvider;

  public SignInViewModel_Factory(Provider<FingerprintManager> fingerprintManagerProvider, Provider<FingerprintManager> biometricDelegateProvider, Provider<FingerprintUtils> fingerprintUtilsProvider, Provider<Settings> settingsProvider) {
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.biometricDelegateProvider = biometricDelegateProvider;
    this.fingerprintUtilsProvider = fingerprintUtilsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SignInViewModel get() {
    // A new view model is built on each call. Whether both FingerprintManager arguments are the
    // same object depends on how their two providers are bound.
    return newInstance(fingerprintManagerProvider.get(), biometricDelegateProvider.get(), fingerprintUtilsProvider.get(), settingsProvider.get());
  }

  public static SignInViewModel_Factory create(Provider<FingerprintManager> fingerprintManagerProvider, Provider<FingerprintManager> biometricDelegateProvider, Provider<FingerprintUtils> fingerprintUtilsProvider, Provider<Settings> settingsProvider) {
    return new SignInViewModel_Factory(fingerprintManagerProvider, biometricDelegateProvider, fingerprintUtilsProvider, settingsProvider);
  }

  public static SignInViewModel newInstance(FingerprintManager fingerprintManager, FingerprintManager biometricDelegate, FingerprintUtils fingerprintUtils, Settings settings) {
    return new SignInViewModel(fingerprintManager, biometricDelegate, fingerprintUtils, settings);
  }
}
