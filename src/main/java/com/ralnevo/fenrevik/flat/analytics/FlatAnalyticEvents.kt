/*
 * Reports button clicks on the service company flat detail screen to AnalyticsTracker, each as a
 * click event tagged with the shared screen name plus a name and label pair.
 */
package com.ralnevo.fenrevik.flat.analytics

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker

import javax.inject.Inject

class FlatAnalyticEvents @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {

    fun trackPaymentHistoryClick() {
        trackClick("sc_charges_and_payments_history", "История начисления и оплат")
    }

    fun trackMeterReadingsHistoryClick() {
        trackClick("sc_meter_readings_history", "История показаний счетчиков")
    }

    /**
     * Both public methods go through here, so every event shares the same event type, screen and
     * parameter keys; name is the stable id and label the readable text.
     */
    private fun trackClick(name: String, label: String) {
        analyticsTracker.track(
            CLICK_EVENT,
            SCREEN_NAME,
            NAME_PARAM to name,
            LABEL_PARAM to label
        )
    }

    companion object {
        /**
         * Public, unlike the keys below, so other code can send the same screen name.
         */
        const val SCREEN_NAME = "Детальная страница обьекта СК"

        private const val CLICK_EVENT = "click"
        private const val NAME_PARAM = "name"
        private const val LABEL_PARAM = "label"
    }
}
