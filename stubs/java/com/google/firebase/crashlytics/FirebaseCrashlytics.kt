// Stand-in for Firebase: its SDK starts only with a Firebase project's configuration (google-services), which the
// project does not have, so it cannot run here. Only the members that the app calls.
package com.google.firebase.crashlytics

/** Keeps the recorded exceptions in memory instead of sending them. */
class FirebaseCrashlytics internal constructor() {

    val exceptions = mutableListOf<Throwable>()

    fun recordException(throwable: Throwable) {
        exceptions += throwable
    }

    companion object {
        internal val instance = FirebaseCrashlytics()
    }
}
