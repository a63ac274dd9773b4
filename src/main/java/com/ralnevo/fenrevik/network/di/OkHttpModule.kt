/*
 * Provides a singleton OkHttpClient with 30-second connect and read timeouts, two interceptors and
 * an authenticator, along with the bindings that feed them.
 */
package com.ralnevo.fenrevik.network.di

import android.content.Context
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.network.authenticator.LogoutAuthenticator
import com.ralnevo.fenrevik.network.interceptor.ApiVersionInterceptor
import com.ralnevo.fenrevik.network.interceptor.AuthenticationInterceptor
import dagger.Module
import dagger.Provides
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

private const val TIMEOUT_SECONDS = 30L

@Module
class OkHttpModule {

    /**
     * This is the module's Interceptor binding, so the interceptor parameter of
     * provideOkHttpBuilder receives the ApiVersionInterceptor.
     */
    @Provides
    @Singleton
    fun provideApiVersionInterceptor(interceptor: ApiVersionInterceptor): Interceptor = interceptor

    @Provides
    @Singleton
    fun provideAuthenticator(authenticator: LogoutAuthenticator): Authenticator = authenticator

    /**
     * Every request carries the user's token, region and app version, and the API version; a 401
     * answer goes to the authenticator.
     */
    @Provides
    @Singleton
    fun provideOkHttpBuilder(
        settings: Settings,
        context: Context,
        interceptor: Interceptor,
        authenticator: Authenticator
    ): OkHttpClient {
        // The app's version name is read once, when the client is built. A null versionName
        // becomes an empty string.
        val appVersionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        // Application interceptors run in the order they are added, so AuthenticationInterceptor
        // handles each request before the API version interceptor. It is created here with new
        // rather than taken from the graph.
        return OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(AuthenticationInterceptor(settings, appVersionName))
            .addInterceptor(interceptor)
            .authenticator(authenticator)
            .build()
    }
}
