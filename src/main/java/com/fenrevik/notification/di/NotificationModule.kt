/*
 * Supplies the Retrofit-created NotificationService and includes the PushTokenModule bindings for
 * the notifications graph.
 */
package com.fenrevik.notification.di

import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.fenrevik.notification.data.service.NotificationService
import com.fenrevik.push.di.PushTokenModule

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module(includes = [PushTokenModule::class])
class NotificationModule {

    /**
     * Built from the injected Retrofit, once per FragmentScope component.
     */
    @Provides
    @FragmentScope
    fun provideService(retrofit: Retrofit): NotificationService = retrofit.create(NotificationService::class.java)
}
