/*
 * OkHttp interceptor stamping each request with authentication and client headers: a bearer token
 * from Settings unless the request carries its own Authorization, a fixed application key, the app
 * version name and the region from Settings. Settings are read on each call, so a changed token or
 * region applies to the next request.
 */
package com.ralnevo.fenrevik.network.interceptor

import com.ralnevo.fenrevik.core.Settings
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthenticationInterceptor(
        private val settings: Settings,
        private val appVersionName: String,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()

        // header() replaces any values already on the request; a request's own Authorization (the chat socket's token) is kept.
        val requestBuilder: Request.Builder = chain.request().newBuilder()
                .method(originalRequest.method, originalRequest.body)
                .header("Authorization", originalRequest.header("Authorization") ?: "Bearer ${settings.token}")
                .header("Application-key", "android-key")
                .header("AppVersion", appVersionName)
                .header("Region", settings.region)

        return chain.proceed(requestBuilder.build())
    }
}
