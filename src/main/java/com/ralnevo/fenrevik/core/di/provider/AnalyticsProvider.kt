/*
 * Provision method that exposes the AnalyticsTracker to dependent components.
 */
package com.ralnevo.fenrevik.core.di.provider

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker

interface AnalyticsProvider {
    fun provideAnalyticsTracker(): AnalyticsTracker
}
