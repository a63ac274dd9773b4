/*
 * Sends click events to the injected analytics tracker. The public order method picks a fixed name
 * and label. The private helper adds the shared click event name and screen name, and passes name
 * and label as key-value pairs.
 */
package com.fenrevik.additional_services.analytics

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker

import javax.inject.Inject

class AdditionalServiceAnalyticEvents @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {

    fun trackOrderClick() {
        trackClick(
            name = "additional_service_order",
            label = "Заказать услугу"
        )
    }

    private fun trackClick(name: String, label: String) {
        analyticsTracker.track(
            eventName = CLICK_EVENT,
            screenName = SCREEN_NAME,
            NAME_PARAM to name,
            LABEL_PARAM to label
        )
    }

    companion object {
        /**
         * Public, unlike the other constants, so code outside this class can refer to the same
         * screen name.
         */
        const val SCREEN_NAME = "Детальная страница услуги"
        
        private const val CLICK_EVENT = "click"
        
        private const val LABEL_PARAM = "label"
        private const val NAME_PARAM = "name"
    }

}
