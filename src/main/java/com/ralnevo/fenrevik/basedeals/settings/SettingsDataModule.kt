/*
 * Dagger module that builds the settings API client from the shared Retrofit instance and also
 * pulls in the push token bindings.
 */
package com.ralnevo.fenrevik.basedeals.settings

import com.fenrevik.push.di.PushTokenModule
import dagger.Module
import dagger.Provides
import dagger.Reusable
import retrofit2.Retrofit

@Module(includes = [PushTokenModule::class])
class SettingsDataModule {

    /**
     * Reusable lets Dagger reuse one created service without tying it to a scope.
     */
    @Reusable
    @Provides
    fun providesSettingsService(retrofit: Retrofit): SettingsService = retrofit.create(SettingsService::class.java)
}
