/*
 * Dagger module that builds the residential Retrofit API client from the injected Retrofit
 * instance, one per fragment scope.
 */
package com.ralnevo.fenrevik.basedeals.residential

import com.ralnevo.fenrevik.core.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class ResidentialDataModule {

    @FragmentScope
    @Provides
    fun provideResidentialService(retrofit: Retrofit): ResidentialService {
        return retrofit.create(ResidentialService::class.java)
    }
}
