/*
 * Sets up the process on start: map, App Center, AppMetrica, a global RxJava error handler,
 * user-data cleanup and Realm's default configuration, in that order. The Dagger app component is
 * built lazily and is also handed to other modules through coreProvider. Realm is configured last
 * in onCreate.
 */
package com.ralnevo.fenrevik.baseapp

import androidx.multidex.MultiDexApplication
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.ralnevo.fenrevik.baseapp.cleaner.UserDataCleaner
import com.ralnevo.fenrevik.baseapp.di.app.AppComponent
import com.ralnevo.fenrevik.core.AbstractApp
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.fenrevik.support_chat.data.repository.DataRealmModule
import com.fenrevik.support_chat.utils.realm.ProjectRealmMigration
import com.yandex.mapkit.MapKitFactory
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import io.reactivex.plugins.RxJavaPlugins
import io.realm.Realm
import io.realm.RealmConfiguration
import com.ralnevo.fenrevik.baseapp.R

class App : MultiDexApplication(), AbstractApp {


    /**
     * Created on first access and then reused. In onCreate that first access is the
     * UserDataCleaner construction, and coreProvider returns this same instance.
     */
    private val appComponent: AppComponent by lazy {
        AppComponent.init(this)
    }


    override fun onCreate() {
        super.onCreate()
        MapKitFactory.setApiKey("YOUR_MAPKIT_API_KEY")
        AppCenter.start(this, "YOUR_APP_CENTER_SECRET", Analytics::class.java, Crashes::class.java)
        initYandexMetrica()
        // Set before the cleaner runs, so an undelivered Rx error during startup goes to
        // onRxError. Otherwise RxJava's default handler would pass it to the thread's
        // uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(::onRxError)
        // The instance is not kept, so only what its constructor does has any effect here.
        UserDataCleaner(appComponent)

        initRealm()
    }

    private fun initYandexMetrica() {
        // The reported app version is the installed package's versionName. Crash reporting through
        // this SDK is off, so crashes go only through the other SDKs started in onCreate.
        val config = YandexMetricaConfig.newConfigBuilder("YOUR_YANDEX_METRICA_API_KEY")
            .withAppVersion(packageManager.getPackageInfo(packageName, 0).versionName)
            .withCrashReporting(false)
            .build()
        YandexMetrica.activate(applicationContext, config)
        // Automatic tracking of user activity.
        YandexMetrica.enableActivityAutoTracking(this)
    }

    private fun initRealm() {
        Realm.init(this)
        // The file name comes from the app_name string resource, so app_name "Shop" gives
        // "Shop.realm". When an existing file's schema version is below 1, ProjectRealmMigration
        // runs on open.
        val config = RealmConfiguration.Builder()
            .name(String.format("%s.realm", getString(R.string.app_name)))
            .modules(Realm.getDefaultModule(), DataRealmModule())
            .schemaVersion(1)
            .migration(ProjectRealmMigration())
            .build()
        // Later Realm.getDefaultInstance() calls use this configuration.
        Realm.setDefaultConfiguration(config)
    }

    override val coreProvider: AppProvider
        get() = appComponent


    // Undelivered RxJava errors are ignored.
    private fun onRxError(e: Throwable) {}
}
