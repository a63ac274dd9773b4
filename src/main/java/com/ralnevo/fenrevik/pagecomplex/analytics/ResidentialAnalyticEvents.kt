/*
 * Sends click analytics for the buttons on a residential complex detail screen. Each public method
 * fixes one pair of a machine name and a Russian display label and passes it to trackClick.
 * trackClick forwards the pair to the injected AnalyticsTracker as a "click" event under a single
 * screen name. No state is kept, so the methods can be called in any order and any number of
 * times.
 */
package com.ralnevo.fenrevik.pagecomplex.analytics

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker

import javax.inject.Inject

class ResidentialAnalyticEvents @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
) {

    fun trackFullDescriptionClick() =
        trackClick(
            name = "residential_complex_read_more",
            label = "Читать подробнее"
        )

    fun trackApartmentsClick() =
        trackClick(
            name = "residential_complex_apartments",
            label = "Квартиры"
        )

    fun trackScheduleClick() =
        trackClick(
            name = "residential_complex_excursion_sign_up",
            label = "Записаться на экскурсию"
        )

    fun trackCalculatorClick() =
        trackClick(
            name = "residential_complex_calculate_mortgage",
            label = "Рассчитать ипотеку"
        )

    fun trackMapClick() =
        trackClick(
            name = "residential_complex_map",
            label = "Расположение на карте"
        )

    fun trackPaymentVariablesClick() =
        trackClick(
            name = "residential_complex_payment_methods",
            label = "Способы оплаты"
        )

    fun trackBuildHistoryClick() =
        trackClick(
            name = "residential_complex_construction_history",
            label = "История строительства"
        )

    fun trackStreamClick() =
        trackClick(
            name = "residential_complex_watch_camera_online",
            label = "Смотреть камеру онлайн"
        )

    fun trackBirdHeightVideoClick() =
        trackClick(
            name = "residential_complex_bird_eye_video",
            label = "Видео с высоты птичьего полета"
        )

    /**
     * Every event is built the same way: event type, screen name, then name and label as key-value
     * pairs. Adding a button therefore only needs a new name and label pair here.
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
         * Public, unlike the other constants, so it can be read from outside this class.
         */
        const val SCREEN_NAME = "Детальная страница ЖК"
        private const val CLICK_EVENT = "click"
        private const val NAME_PARAM = "name"
        private const val LABEL_PARAM = "label"
    }
}
