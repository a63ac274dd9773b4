/*
 * Sends click analytics for main page elements: each public method passes a fixed name and label
 * to one private helper, which reports a "click" event under the shared screen name through the
 * injected tracker.
 */
package com.ralnevo.fenrevik.pagemain.analytics

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker
import javax.inject.Inject

class MainAnalyticEvents @Inject constructor(private val analyticsTracker: AnalyticsTracker) {

    fun trackAllNewsClick() {
        trackClick("main_news_list", "Список новостей")
    }

    fun trackAdditionalServicesClick() {
        trackClick("main_additional_service", "Дополнительные услуги")
    }

    fun trackAdditionalServiceClick() {
        trackClick("main_popular_additional_service", "Карточка популярной доп.услуги")
    }

    fun trackLoyaltyProgramClick() {
        trackClick("main_loyalty_card", "Карта лояльности")
    }

    /**
     * Every public method goes through here, so the event name, screen and parameter keys are set
     * in one place and only the name and label differ per call.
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
        const val SCREEN_NAME = "Главная страница с объектами"
        private const val CLICK_EVENT = "click"
        private const val NAME_PARAM = "name"
        private const val LABEL_PARAM = "label"
    }
}
