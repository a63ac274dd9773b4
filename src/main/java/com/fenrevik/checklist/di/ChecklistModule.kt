/*
 * Supplies the Retrofit-generated ChecklistService; Reusable lets Dagger cache the instance
 * without guaranteeing a single one.
 */
package com.fenrevik.checklist.di

import com.fenrevik.checklist.data.service.ChecklistService
import dagger.Provides
import dagger.Reusable
import dagger.Module
import retrofit2.Retrofit

@Module
class ChecklistModule {

    @Provides
    @Reusable
    fun provideService(retrofit: Retrofit): ChecklistService = retrofit.create(ChecklistService::class.java)
}
