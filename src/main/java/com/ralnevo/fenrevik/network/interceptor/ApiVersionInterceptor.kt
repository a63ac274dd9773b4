/*
 * OkHttp interceptor that sets the injected API version under API_VERSION_HEADER on every outgoing
 * request. It replaces any value the request already had and keeps the method and body unchanged.
 */
package com.ralnevo.fenrevik.network.interceptor

import com.ralnevo.fenrevik.core.di.ApiVersionQualifier
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ApiVersionInterceptor @Inject constructor(@ApiVersionQualifier private val apiVersion : String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()

        val requestBuilder: Request.Builder = chain.request().newBuilder()
                .method(originalRequest.method, originalRequest.body)
                .header(API_VERSION_HEADER, apiVersion)

        return chain.proceed(requestBuilder.build())
    }

}
