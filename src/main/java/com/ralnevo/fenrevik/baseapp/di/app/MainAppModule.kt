package com.ralnevo.fenrevik.baseapp.di.app

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import com.ralnevo.fenrevik.core.di.ApiVersionQualifier
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Renaming this switches to a different preferences file, and values saved under the old name stop
 * being read.
 */
private const val PREFS_NAME = "FENREVIK_PREFS_NAME"

@Module
class MainAppModule(private val application: Application) {

    @Provides
    @Singleton
    fun provideContext(): Context = application.applicationContext


    @Provides
    @Singleton
    fun provideResources(): Resources = application.resources

    @Provides
    @Singleton
    fun provideSharedPreferences(): SharedPreferences =
        application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)


    @Provides
    @Singleton
    fun provideHttpUrl(): HttpUrl{
        // The server is a setting (the system property fenrevik.api.url) whose default is the
        // production address; toHttpUrlOrNull returns null for an invalid URL, so a bad value throws
        // on first injection.
        return System.getProperty("fenrevik.api.url", "https://backend.example/").toHttpUrlOrNull()!!
    }

    @Provides
    @Singleton
    @ApiVersionQualifier
    fun provideApiVersion(): String {
        return "1.1"

    }

}
