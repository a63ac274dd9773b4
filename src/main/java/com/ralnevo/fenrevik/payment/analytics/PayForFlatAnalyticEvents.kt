/*
 * Records click analytics for the accruals payment screen: each public method passes its own fixed
 * event name and label to trackClick. trackClick then sends one "click" event, tagged with this
 * screen's name, through the injected tracker. Nothing is stored between calls, so the methods can
 * be called in any order.
 */
package com.ralnevo.fenrevik.payment.analytics

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker

import javax.inject.Inject

class PayForFlatAnalyticEvents @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {

    fun trackAmountChangeStart() {
        trackClick("accruals_payment_amount_change", "Редактирование суммы оплаты")
    }

    fun trackPayClick() {
        trackClick("accruals_payment", "Оплатить")
    }

    fun trackPayViaGooglePayClick() {
        trackClick("accruals_google_play", "Оплата через Google Pay")
    }

    fun trackAccrualsDetailsClick() {
        trackClick("accruals_detail", "Подробный просмотр начислений")
    }

    fun trackPaymentReceiptClick() {
        trackClick("accruals_payment_receipt", "Квитанция на оплату")
    }

    fun trackPaymentHistoryClick() {
        trackClick("accruals_payment_history", "История оплат")
    }

    /**
     * Every click sends the same event type and screen name, so only the name and label pairs
     * differ between calls.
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
        const val SCREEN_NAME = "Начисления"

        private const val CLICK_EVENT = "click"

        private const val NAME_PARAM = "name"
        private const val LABEL_PARAM = "label"
    }
}
