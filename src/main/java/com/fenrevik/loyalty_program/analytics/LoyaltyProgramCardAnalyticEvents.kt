/*
 * Sends click analytics for the loyalty card screen through the injected AnalyticsTracker. Each
 * public method passes a fixed name and label to one shared helper.
 */
package com.fenrevik.loyalty_program.analytics

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker

import javax.inject.Inject

class LoyaltyProgramCardAnalyticEvents @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {

    fun trackPartnersListClick() {
        trackClick("loyalty_card_partners_list", "Список партнеров")
    }

    /**
     * Every click goes out as the same click event on the same screen, with name and label
     * attached as paired params.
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
        const val SCREEN_NAME = "Карта лояльности"
        private const val CLICK_EVENT = "click"
        private const val NAME_PARAM = "name"
        private const val LABEL_PARAM = "label"
    }
}
