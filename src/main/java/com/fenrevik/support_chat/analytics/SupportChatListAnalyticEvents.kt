/*
 * Sends click analytics for the support request list screen through the injected tracker, with
 * each event tagged with the screen name.
 */
package com.fenrevik.support_chat.analytics

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker
import javax.inject.Inject

class SupportChatListAnalyticEvents @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {

    fun trackNewIssueClick() {
        trackClick("chat_submit_application", "Создать заявку")
    }

    /**
     * Every click uses the same event type and screen, and differs only by the name and label
     * parameters.
     */
    private fun trackClick(name: String, label: String) {
        analyticsTracker.track(
            CLICK_EVENT,
            SCREEN_NAME,
            NAME_PARAM to name,
            LABEL_PARAM to label,
        )
    }

    companion object {
        const val SCREEN_NAME = "Заявки"

        private const val CLICK_EVENT = "click"

        private const val NAME_PARAM = "name"
        private const val LABEL_PARAM = "label"
    }

}
