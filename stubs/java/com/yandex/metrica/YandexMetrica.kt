// Stand-in for Yandex Metrica: the served library refuses the API key that the app holds ("YOUR_..."), so it cannot
// run here. It records the reported events in memory instead of sending them; only the members that the app calls.
package com.yandex.metrica

import android.app.Application
import android.content.Context

object YandexMetrica {

    var config: YandexMetricaConfig? = null
        private set

    var isActivityAutoTracking = false
        private set

    /** The events reported since start, each a name and its attributes. */
    val events = mutableListOf<Pair<String, Map<String, Any?>>>()

    @JvmStatic
    fun activate(context: Context, config: YandexMetricaConfig) {
        this.config = config
    }

    @JvmStatic
    fun enableActivityAutoTracking(application: Application) {
        isActivityAutoTracking = true
    }

    @JvmStatic
    fun reportEvent(eventName: String, attributes: Map<String, Any?>) {
        if (config != null) events += eventName to attributes
    }
}
