/*
 * Records the single make-payment click on the payment schedule screen. It is sent as a "click"
 * event with this screen's name plus name and label pairs through the injected tracker.
 */
package com.ralnevo.fenrevik.payment.analytics

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker

import javax.inject.Inject

class PaymentScheduleAnalyticEvents @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {

    fun trackPayClick() {
        trackClick("payment_and_installment_schedule_make_payment", "Внести платеж")
    }

    private fun trackClick(name: String, label: String) =
        analyticsTracker.track(
            CLICK_EVENT,
            SCREEN_NAME,
            NAME_PARAM to name,
            LABEL_PARAM to label
        )

    companion object {
        const val SCREEN_NAME = "График платежей"

        private const val CLICK_EVENT = "click"

        private const val NAME_PARAM = "name"
        private const val LABEL_PARAM = "label"
    }
}
