// Stand-in for Firebase: its SDK starts only with a Firebase project's configuration (google-services), which the
// project does not have, so it cannot run here. Only the members that the app calls.
package com.google.firebase.ktx

/** The entry point that the Firebase extensions hang on. */
object Firebase
