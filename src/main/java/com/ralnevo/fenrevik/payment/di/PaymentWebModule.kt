/*
 * Builds the Retrofit client for payment status checks, taking the base URL from a system property
 * or a built-in default. The qualifier keeps this URL and Retrofit apart from other such bindings
 * in the graph.
 */
package com.ralnevo.fenrevik.payment.di

import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.ralnevo.fenrevik.network.retrofit.RxErrorHandlingCallAdapterFactory
import com.ralnevo.fenrevik.payment.data.service.PaymentWebService

import dagger.Module
import dagger.Provides

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class PaymentWebModule {

    /**
     * Call adapters are tried in order, so Deferred returns go to the coroutine factory and Rx
     * types such as Single fall through to the wrapped RxJava2 factory.
     */
    @PaymentWebQualifier
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient, @PaymentWebQualifier httpUrl: HttpUrl): Retrofit =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addCallAdapterFactory(
                RxErrorHandlingCallAdapterFactory.create(
                    RxJava2CallAdapterFactory.create()
                )
            )
            .client(okHttpClient)
            .baseUrl(httpUrl)
            .build()

    @PaymentWebQualifier
    @Provides
    fun provideHttp():HttpUrl = System.getProperty("fenrevik.payment.url", "https://openapi-entry.intervale.ru").toHttpUrl()

    /**
     * Because the service path starts with a slash, it replaces any path on the base URL.
     */
    @Provides
    fun provideService(@PaymentWebQualifier retrofit: Retrofit): PaymentWebService = retrofit.create(PaymentWebService::class.java)

}
