/*
 * Fills CreateCodeFragment's injected fields for Dagger: the analytics tracker declared on the
 * SimpleFragment side, the login router, settings and fingerprint utilities. injectMembers
 * resolves each provider once per call and hands the tracker to SimpleFragment_MembersInjector, so
 * the base field is written by that injector. The static inject methods assign the fields
 * directly, so those fields must be reachable from this package.
 */
package com.ralnevo.fenrevik.login.presentation.fragment;

import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.login.biometric.FingerprintUtils;
import com.ralnevo.fenrevik.login.router.LoginRouter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreateCodeFragment_MembersInjector implements MembersInjector<CreateCodeFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<LoginRouter> routerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FingerprintUtils> fingerprintUtilsProvider;

  public CreateCodeFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<LoginRouter> routerProvider, Provider<Settings> settingsProvider, Provider<FingerprintUtils> fingerprintUtilsProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.settingsProvider = settingsProvider;
    this.fingerprintUtilsProvider = fingerprintUtilsProvider;
  }

  /**
   * Declared to return the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<CreateCodeFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<LoginRouter> routerProvider, Provider<Settings> settingsProvider, Provider<FingerprintUtils> fingerprintUtilsProvider) {
    return new CreateCodeFragment_MembersInjector(analyticsTrackerProvider, routerProvider, settingsProvider, fingerprintUtilsProvider);
  }

  /**
   * Must run on a fragment before it uses router, settings, fingerprintUtils or the tracker. A
   * second call overwrites them with freshly resolved values.
   */
  @Override
  public void injectMembers(CreateCodeFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectFingerprintUtils(instance, fingerprintUtilsProvider.get());
  }

  public static void injectRouter(CreateCodeFragment instance, LoginRouter router) {
    instance.router = router;
  }

  public static void injectSettings(CreateCodeFragment instance, Settings settings) {
    instance.settings = settings;
  }

  /**
   * Static like the other inject methods, so a test can set the field with a chosen value without
   * providers.
   */
  public static void injectFingerprintUtils(CreateCodeFragment instance, FingerprintUtils fingerprintUtils) {
    instance.fingerprintUtils = fingerprintUtils;
  }
}
