/*
 * Provision methods for Android platform objects, the base HttpUrl and the API version string.
 */
package com.ralnevo.fenrevik.core.di.provider

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import com.ralnevo.fenrevik.core.di.ApiVersionQualifier
import okhttp3.HttpUrl

interface MainProvider {

    fun provideContext(): Context

    fun providePreferences(): SharedPreferences

    fun provideResources(): Resources

    fun provideHttpUrl(): HttpUrl

    /**
     * Without the qualifier, this plain String binding would be ambiguous. Dependents must request
     * it with the same annotation.
     */
    @ApiVersionQualifier
    fun provideApiVersion(): String
}
