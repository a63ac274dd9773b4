/*
 * Dagger module that builds UserService from the shared Retrofit instance and installs
 * PushTokenModule's bindings alongside it.
 */
package com.fenrevik.user.data.di

import com.fenrevik.push.di.PushTokenModule
import com.fenrevik.user.data.service.UserService
import dagger.Module
import dagger.Provides
import dagger.Reusable
import retrofit2.Retrofit

@Module(includes = [PushTokenModule::class])
class UserDataModule {

    @Reusable
    @Provides
    fun provideService(retrofit: Retrofit): UserService {
        return retrofit.create(UserService::class.java)
    }
}
