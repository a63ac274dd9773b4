/*
 * Supplies the Retrofit-backed AdditionalServicesService to the components that list this module.
 */
package com.fenrevik.additional_services.di

import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.fenrevik.baseadditinalservices.data.AdditionalServicesService

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

import retrofit2.Retrofit

@Module
object AdditionalServicesModule {

    /**
     * Fragment-scoped, so one service object exists per component instance; Retrofit has to come
     * through AppProvider, as nothing else here binds it.
     */
    @JvmStatic
    @FragmentScope
    @Provides
    fun provideService(retrofit: Retrofit): AdditionalServicesService {
        return retrofit.create(AdditionalServicesService::class.java)
    }
}
