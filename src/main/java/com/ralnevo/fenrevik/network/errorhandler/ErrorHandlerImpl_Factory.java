/*
 * Builds ErrorHandlerImpl objects for dependency injection from three providers: one for the
 * Android Context, one for Settings and one for AnalyticsTracker. A factory instance keeps the
 * providers and resolves them on every get(). The static newInstance lets callers that already
 * hold the three values construct the handler directly.
 */
package com.ralnevo.fenrevik.network.errorhandler;

import android.content.Context;

import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorHandlerImpl_Factory implements Factory<ErrorHandlerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ErrorHandlerImpl_Factory(Provider<Context> contextProvider,
      Provider<Settings> settingsProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ErrorHandlerImpl get() {
    // No caching happens here: each call asks all three providers anew, in constructor argument
    // order, and returns a new ErrorHandlerImpl. Any reuse depends on how the providers themselves
    // are scoped.
    return newInstance(contextProvider.get(), settingsProvider.get(), analyticsTrackerProvider.get());
  }

  public static ErrorHandlerImpl_Factory create(Provider<Context> contextProvider,
      Provider<Settings> settingsProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ErrorHandlerImpl_Factory(contextProvider, settingsProvider, analyticsTrackerProvider);
  }

  public static ErrorHandlerImpl newInstance(Context context, Settings settings,
      AnalyticsTracker analyticsTracker) {
    return new ErrorHandlerImpl(context, settings, analyticsTracker);
  }
}
