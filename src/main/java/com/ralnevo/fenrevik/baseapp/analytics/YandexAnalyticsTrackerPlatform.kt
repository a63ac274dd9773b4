/*
 * Adapts the platform contract to AppMetrica's static reporter. It relies on the activation done
 * in App.initYandexMetrica.
 */
package com.ralnevo.fenrevik.baseapp.analytics

import com.ralnevo.fenrevik.core.analytics.AnalyticsTrackerPlatform
import com.yandex.metrica.YandexMetrica
import javax.inject.Inject

private const val SCREEN_NAME_PARAM = "screen_name"

private const val CLICK_EVENT = "click"

private const val SCREEN_CLASS_PARAM = "screen_class"

private const val SCREEN_VIEW_EVENT = "screen_view"

class YandexAnalyticsTrackerPlatform @Inject constructor() : AnalyticsTrackerPlatform {

    /**
     * Sent as a screen_view event whose attributes carry the screen name and class.
     */
    override fun trackScreenView(screenName: String, className: String) {
        YandexMetrica.reportEvent(
            SCREEN_VIEW_EVENT,
            mapOf(
                SCREEN_NAME_PARAM to screenName,
                SCREEN_CLASS_PARAM to className
            )
        )
    }

    override fun track(
        eventName: String,
        screenName: String,
        vararg params: Pair<String, String>
    ) {
        // Every tracked event is reported under the one name "click". eventName and screenName are
        // not sent, only params as a map. A repeated key keeps its last value, so (a to 1, a to 2)
        // gives {a=2}.
        YandexMetrica.reportEvent(CLICK_EVENT, params.toMap())
    }

    /**
     * Exceptions are not reported through this platform.
     */
    override fun recordException(throwable: Throwable) {}
}
