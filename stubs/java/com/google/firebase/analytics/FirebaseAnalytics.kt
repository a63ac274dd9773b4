// Stand-in for Firebase: its SDK starts only with a Firebase project's configuration (google-services), which the
// project does not have, so it cannot run here. Only the members that the app calls.
package com.google.firebase.analytics

import android.os.Bundle

/** Keeps the logged events in memory instead of sending them. */
class FirebaseAnalytics internal constructor() {

    val events = mutableListOf<Pair<String, Bundle>>()

    fun logEvent(name: String, params: Bundle?) {
        events += name to (params ?: Bundle())
    }

    object Event {
        const val SCREEN_VIEW = "screen_view"
    }

    object Param {
        const val SCREEN_NAME = "screen_name"
        const val SCREEN_CLASS = "screen_class"
    }

    companion object {
        internal val instance = FirebaseAnalytics()
    }
}
