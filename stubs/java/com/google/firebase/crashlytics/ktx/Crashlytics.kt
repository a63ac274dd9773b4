// Stand-in for Firebase: its SDK starts only with a Firebase project's configuration (google-services), which the
// project does not have, so it cannot run here. Only the members that the app calls.
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.instance
