/*
 * Binds DefaultAnalyticsTracker as the single app-wide AnalyticsTracker and includes both modules
 * that add platforms to its injected set.
 */
package com.ralnevo.fenrevik.baseapp.analytics

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module(
    includes = [
        YandexMetricaModule::class,
        SpecificAnalyticsModule::class,
    ]
)
interface AnalyticsModule {

    @Binds
    @Singleton
    fun provideAnalyticsTracker(tracker: DefaultAnalyticsTracker): AnalyticsTracker
}
