/*
 * Adds the AppMetrica platform to the multibound tracker set, next to the Firebase one.
 */
package com.ralnevo.fenrevik.baseapp.analytics

import com.ralnevo.fenrevik.core.analytics.AnalyticsTrackerPlatform
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
object YandexMetricaModule {

    @Provides
    @IntoSet
    fun provideTracker(analyticsTracker: YandexAnalyticsTrackerPlatform): AnalyticsTrackerPlatform {
        return analyticsTracker
    }
}
