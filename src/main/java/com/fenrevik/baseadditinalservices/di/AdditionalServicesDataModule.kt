/*
 * Dagger module that builds the additional-services API interface from the injected Retrofit
 * instance, so consumers get a ready proxy without touching Retrofit.
 */
package com.fenrevik.baseadditinalservices.di

import com.fenrevik.baseadditinalservices.data.AdditionalServicesService
import dagger.Module
import dagger.Provides
import dagger.Reusable
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

@Module
object AdditionalServicesDataModule {

    @Provides
    @Reusable
    @JvmStatic
    fun provideService(retrofit: Retrofit): AdditionalServicesService {
        return retrofit.create(AdditionalServicesService::class.java)
    }
}
