// Stand-in for Yandex Metrica: the served library refuses the API key that the app holds ("YOUR_..."), so it cannot
// run here. It keeps the configuration; only the members that the app calls.
package com.yandex.metrica

class YandexMetricaConfig private constructor(
    val apiKey: String,
    val appVersion: String?,
    val crashReporting: Boolean
) {

    class Builder internal constructor(private val apiKey: String) {
        private var appVersion: String? = null
        private var crashReporting = true

        fun withAppVersion(appVersion: String?): Builder = apply { this.appVersion = appVersion }

        fun withCrashReporting(enabled: Boolean): Builder = apply { crashReporting = enabled }

        fun build(): YandexMetricaConfig = YandexMetricaConfig(apiKey, appVersion, crashReporting)
    }

    companion object {
        @JvmStatic
        fun newConfigBuilder(apiKey: String): Builder = Builder(apiKey)
    }
}
