/*
 * Provides the Retrofit-created NotificationSettingsService, scoped so that one component reuses a
 * single instance.
 */
package com.fenrevik.notification.di

import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.fenrevik.notification.data.service.NotificationSettingsService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class NotificationSettingsModule {

    @Provides
    @FragmentScope
    fun provideService(retrofit: Retrofit): NotificationSettingsService =
            retrofit.create(NotificationSettingsService::class.java)
}
