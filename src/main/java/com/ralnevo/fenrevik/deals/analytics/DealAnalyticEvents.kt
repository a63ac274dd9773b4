/*
 * Sends click analytics for the deal details screen. Each public method passes a fixed event name
 * and a readable label to one shared helper, which reports them to the injected tracker as a
 * "click" event under SCREEN_NAME.
 */
package com.ralnevo.fenrevik.deals.analytics

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker

import javax.inject.Inject

class DealAnalyticEvents @Inject constructor(private val analyticsTracker: AnalyticsTracker) {

    fun trackServiceCompanyClick() {
        trackClick(
            name = "deal_sc_contacts",
            label = "Контакты сервисной компании"
        )
    }

    fun trackRegistrationClick() {
        trackClick(
            name = "deal_how_register_ownership",
            label = "Как оформить в собственность"
        )
    }

    fun trackPaymentsScheduleClick() {
        trackClick(
            name = "deal_payment_and_installment_schedule",
            label = "Оплата и график рассрочки"
        )
    }

    fun trackDocumentsClick() {
        trackClick(
            name = "deal_document",
            label = "Документы"
        )
    }

    /**
     * All clicks reported here share the same event type, the same screen name, and the same
     * parameter keys "name" and "label"; only the values differ.
     */
    private fun trackClick(
        name: String,
        label: String
    ) {
        analyticsTracker.track(
            CLICK_EVENT,
            SCREEN_NAME,
            NAME_PARAM to name,
            LABEL_PARAM to label
        )
    }

    companion object {
        const val SCREEN_NAME = "Детальная страница объекта Договоры ДУ/ЖНК"
        private const val CLICK_EVENT = "click"
        private const val LABEL_PARAM = "label"
        private const val NAME_PARAM = "name"
    }
}
