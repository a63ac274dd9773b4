/*
 * Forwards every tracking call to each AnalyticsTrackerPlatform in the Dagger multibound set, in
 * the set's iteration order. With an empty set every call does nothing. An exception thrown by one
 * platform stops delivery to the platforms after it.
 */
package com.ralnevo.fenrevik.baseapp.analytics

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker
import com.ralnevo.fenrevik.core.analytics.AnalyticsTrackerPlatform
import javax.inject.Inject

class DefaultAnalyticsTracker @Inject constructor(
    private val platforms: Set<@JvmSuppressWildcards AnalyticsTrackerPlatform>
) : AnalyticsTracker {

    override fun trackScreenView(screenName: String, className: String) {
        platforms.forEach { it.trackScreenView(screenName, className) }
    }

    override fun track(eventName: String, screenName: String, vararg params: Pair<String, String>) {
        platforms.forEach { it.track(eventName, screenName, *params) }
    }

    override fun recordException(throwable: Throwable) {
        platforms.forEach { it.recordException(throwable) }
    }
}
