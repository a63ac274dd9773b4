/*
 * Adapts the platform contract to Firebase: screen views and named events go to Analytics, and
 * exceptions go to Crashlytics.
 */
package com.ralnevo.fenrevik.baseapp.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralnevo.fenrevik.core.analytics.AnalyticsTrackerPlatform
import javax.inject.Inject

class FirebaseAnalyticsTrackerPlatform @Inject constructor(
    private val analytics: FirebaseAnalytics,
    private val crashlytics: FirebaseCrashlytics
) : AnalyticsTrackerPlatform {

    override fun trackScreenView(screenName: String, className: String) {
        // Logged as Firebase's predefined screen-view event, with its standard screen name and
        // screen class parameters.
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            param(FirebaseAnalytics.Param.SCREEN_CLASS, className)
        }
    }

    override fun track(eventName: String, screenName: String, vararg params: Pair<String, String>) {
        // The screen name is put first, so a caller pair with the same key replaces it. For
        // example, ("screen_name", "x") makes the logged screen name "x". A repeated key likewise
        // keeps its last value.
        analytics.logEvent(eventName) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            params.forEach { (key, value) -> param(key, value) }
        }
    }

    override fun recordException(throwable: Throwable) {
        crashlytics.recordException(throwable)
    }
}
