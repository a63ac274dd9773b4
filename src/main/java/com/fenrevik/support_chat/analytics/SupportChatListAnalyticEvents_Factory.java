/*
 * Builds SupportChatListAnalyticEvents around an AnalyticsTracker. Create or the constructor
 * stores the provider, each get reads it once, and newInstance passes the tracker to the
 * constructor.
 */
package com.fenrevik.support_chat.analytics;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportChatListAnalyticEvents_Factory implements Factory<SupportChatListAnalyticEvents> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SupportChatListAnalyticEvents_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SupportChatListAnalyticEvents get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static SupportChatListAnalyticEvents_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SupportChatListAnalyticEvents_Factory(analyticsTrackerProvider);
  }

  /**
   * Static path for callers that already hold a tracker, with no provider step.
   */
  public static SupportChatListAnalyticEvents newInstance(AnalyticsTracker analyticsTracker) {
    return new SupportChatListAnalyticEvents(analyticsTracker);
  }
}
