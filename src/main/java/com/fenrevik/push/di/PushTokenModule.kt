/*
 * Makes Dagger satisfy any PushTokenRepository dependency with an injected PushTokenRepositoryImpl
 * instance.
 */
package com.fenrevik.push.di

import com.fenrevik.push.PushTokenRepository
import com.fenrevik.push.PushTokenRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
interface PushTokenModule {

    @Binds
    fun provideProvider(repository: PushTokenRepositoryImpl) : PushTokenRepository
}
