/*
 * Puts the Firebase platform into the tracker set and provides the singleton Firebase Analytics
 * and Crashlytics handles that the platform is built from.
 */
package com.ralnevo.fenrevik.baseapp.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.ralnevo.fenrevik.core.analytics.AnalyticsTrackerPlatform
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
object SpecificAnalyticsModule {

    @Provides
    @IntoSet
    fun provideTracker(trackerPlatform: FirebaseAnalyticsTrackerPlatform): AnalyticsTrackerPlatform {
        return trackerPlatform
    }

    /**
     * Singleton scope makes the component cache the first returned instance.
     */
    @Provides
    @Singleton
    fun provideFirebaseAnalytics(): FirebaseAnalytics {
        return Firebase.analytics
    }

    @Provides
    @Singleton
    fun provideFirebaseCrashlytics(): FirebaseCrashlytics {
        return Firebase.crashlytics
    }
}
