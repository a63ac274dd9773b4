/*
 * Header name under which ApiVersionInterceptor sends the API version.
 */
package com.ralnevo.fenrevik.network.interceptor

internal const val API_VERSION_HEADER = "apiv"
