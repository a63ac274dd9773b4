/*
 * Has the same three reporting methods as AnalyticsTracker: screen views, named events with string
 * pairs, and exceptions.
 */
package com.ralnevo.fenrevik.core.analytics

import kotlin.Pair

interface AnalyticsTrackerPlatform {
    fun trackScreenView(screenName: String, className: String)
    fun track(eventName: String, screenName: String, vararg params: Pair<String, String>)
    fun recordException(throwable: Throwable)
}
