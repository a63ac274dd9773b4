package com.ralnevo.fenrevik.core.exception

import com.google.gson.Gson
import retrofit2.Response
import java.io.IOException

/**
 * A failed call, sorted by kind: the server answered with an error (HTTP), the connection failed (NETWORK),
 * or anything else went wrong (UNEXPECTED).
 */
class RetrofitException private constructor(
    message: String?,
    val url: String?,
    val response: Response<*>?,
    val kind: Kind,
    cause: Throwable?
) : RuntimeException(message, cause) {

    private val errorBody: String? by lazy { response?.errorBody()?.string() }

    /**
     * The error body parsed as [type], or null when there is none or it does not parse.
     */
    fun <T> getErrorBodyAs(type: Class<T>): T? = try {
        errorBody?.let { Gson().fromJson(it, type) }
    } catch (e: Exception) {
        null
    }

    enum class Kind { NETWORK, HTTP, UNEXPECTED }

    companion object {
        fun httpError(url: String?, response: Response<*>): RetrofitException =
            RetrofitException("${response.code()} ${response.message()}", url, response, Kind.HTTP, null)

        fun networkError(exception: IOException): RetrofitException =
            RetrofitException(exception.message, null, null, Kind.NETWORK, exception)

        fun unexpectedError(exception: Throwable): RetrofitException =
            RetrofitException(exception.message, null, null, Kind.UNEXPECTED, exception)
    }
}
