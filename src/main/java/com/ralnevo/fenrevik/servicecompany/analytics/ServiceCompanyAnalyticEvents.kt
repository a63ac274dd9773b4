/*
 * Sends click analytics for the service company screen, tagged with a fixed screen name and name
 * and label parameters.
 */
package com.ralnevo.fenrevik.servicecompany.analytics

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker
import javax.inject.Inject

class ServiceCompanyAnalyticEvents @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {
    fun trackDocClick() {
        trackClick("deal_sk_standard_management_contract_template", "Шаблон типового договора управления")
    }

    /**
     * Every click goes out as the same "click" event. Only the name and label values change.
     */
    private fun trackClick(name: String, label: String) =
        analyticsTracker.track(CLICK_EVENT, SCREEN_NAME, NAME_PARAM to name, LABEL_PARAM to label)

    companion object {
        // Public because the fragment reuses it as its screenName.
        const val SCREEN_NAME = "Сервисная компания"

        private const val CLICK_EVENT = "click"

        private const val NAME_PARAM = "name"
        private const val LABEL_PARAM = "label"
    }
}
