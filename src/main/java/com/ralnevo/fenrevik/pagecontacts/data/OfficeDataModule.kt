/*
 * Builds ContactsService from the shared Retrofit instance, scoped so one instance is reused
 * within an ActivityScope component.
 */
package com.ralnevo.fenrevik.pagecontacts.data

import com.ralnevo.fenrevik.core.di.scope.ActivityScope
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class OfficeDataModule {

    @ActivityScope
    @Provides
    fun provideOfficesService(retrofit: Retrofit): ContactsService {
        return retrofit.create(ContactsService::class.java)
    }
}
