/*
 * Builds the singleton Retrofit instance. A shared builder holds Gson conversion and the
 * error-mapping Rx call adapter, and a second step adds the OkHttp client and the base URL from
 * the graph.
 */
package com.ralnevo.fenrevik.network.di

import com.google.gson.Gson
import com.ralnevo.fenrevik.network.retrofit.RxErrorHandlingCallAdapterFactory
import dagger.Module
import dagger.Provides
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
class RetrofitModule {

    /**
     * The RxJava2 adapter factory is wrapped rather than added directly, so every Rx-returning
     * service method has its failures mapped before subscribers see them.
     */
    @Provides
    @Singleton
    fun provideRetrofitBuilder(): Retrofit.Builder =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create(RxJava2CallAdapterFactory.create()))

    /**
     * Because this method is a singleton, build runs once and every consumer shares one Retrofit
     * configured with the scoped OkHttpClient.
     */
    @Provides
    @Singleton
    fun provideRetrofit(builder: Retrofit.Builder, okHttpClient: OkHttpClient, httpUrl: HttpUrl): Retrofit =
        builder
            .client(okHttpClient)
            .baseUrl(httpUrl)
            .build()
}
