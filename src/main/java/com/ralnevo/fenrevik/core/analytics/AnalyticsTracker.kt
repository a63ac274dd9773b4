/*
 * Declares how the app reports screen views, named events with string parameters, and caught
 * exceptions.
 */
package com.ralnevo.fenrevik.core.analytics

import kotlin.Pair

interface AnalyticsTracker {
    fun trackScreenView(screenName: String, className: String)
    fun track(eventName: String, screenName: String, vararg params: Pair<String, String>)
    fun recordException(throwable: Throwable)
}
