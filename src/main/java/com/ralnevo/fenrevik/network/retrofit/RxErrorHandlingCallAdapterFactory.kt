/*
 * Decorates another call adapter factory. For each service method it asks the wrapped factory for
 * an adapter and, if one exists, wraps it so errors in the resulting stream are converted before
 * reaching subscribers. Single, Observable, Completable, Maybe and Flowable are handled, and any
 * other adapted type passes through unchanged.
 */
package com.ralnevo.fenrevik.network.retrofit

import com.ralnevo.fenrevik.core.exception.RetrofitException
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.Type

/**
 * Wraps an Rx call adapter factory so that every failed call arrives as a [RetrofitException].
 */
class RxErrorHandlingCallAdapterFactory private constructor(
    private val original: CallAdapter.Factory
) : CallAdapter.Factory() {

    /**
     * Returns null when the wrapped factory cannot handle the return type, which lets Retrofit
     * move on to the next registered factory.
     */
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        @Suppress("UNCHECKED_CAST")
        val wrapped = original.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return RxCallAdapterWrapper(wrapped)
    }

    private class RxCallAdapterWrapper(
        private val wrapped: CallAdapter<Any, Any>
    ) : CallAdapter<Any, Any> {

        override fun responseType(): Type = wrapped.responseType()

        /**
         * Each branch keeps the stream type and only replaces its error. Success values are left
         * untouched.
         */
        override fun adapt(call: Call<Any>): Any =
            when (val adapted = wrapped.adapt(call)) {
                is Single<*> -> adapted.onErrorResumeNext { Single.error(asRetrofitException(it)) }
                is Observable<*> -> adapted.onErrorResumeNext { t: Throwable -> Observable.error(asRetrofitException(t)) }
                is Completable -> adapted.onErrorResumeNext { Completable.error(asRetrofitException(it)) }
                is Maybe<*> -> adapted.onErrorResumeNext { t: Throwable -> Maybe.error(asRetrofitException(t)) }
                is Flowable<*> -> adapted.onErrorResumeNext { t: Throwable -> Flowable.error(asRetrofitException(t)) }
                else -> adapted
            }

        /**
         * An existing RetrofitException is returned as is, so a double wrap adds no layer.
         * HttpException becomes an HTTP error carrying the response. IOException, such as a
         * timeout or a dropped connection, becomes a network error. Anything else becomes an
         * unexpected error.
         */
        private fun asRetrofitException(throwable: Throwable): RetrofitException =
            when (throwable) {
                is RetrofitException -> throwable
                is HttpException -> {
                    val response = throwable.response()!!
                    // The URL comes from the raw response's request, that is, the request as it
                    // was finally sent.
                    RetrofitException.httpError(response.raw().request.url.toString(), response)
                }
                is IOException -> RetrofitException.networkError(throwable)
                else -> RetrofitException.unexpectedError(throwable)
            }
    }

    /**
     * The constructor is private, so create is the only way to obtain this factory.
     */
    companion object {
        fun create(original: CallAdapter.Factory): CallAdapter.Factory = RxErrorHandlingCallAdapterFactory(original)
    }
}
