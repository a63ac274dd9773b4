/*
 * Exposes the OkHttp client, a built Retrofit instance and a Retrofit builder for further
 * customisation.
 */
package com.ralnevo.fenrevik.core.di.provider

import okhttp3.OkHttpClient
import retrofit2.Retrofit

interface NetworkProvider {
    fun provideOkHttp(): OkHttpClient

    fun provideRetrofit(): Retrofit

    fun retrofitBuilder(): Retrofit.Builder
}
