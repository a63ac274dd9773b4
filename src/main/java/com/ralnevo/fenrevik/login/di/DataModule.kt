/*
 * Dagger module that supplies the login data layer for a fragment-scoped component: it builds
 * LoginService from the shared Retrofit instance and exposes LoginRepositoryImpl as
 * LoginRepository.
 */
package com.ralnevo.fenrevik.login.di

import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.ralnevo.fenrevik.login.data.LoginRepository
import com.ralnevo.fenrevik.login.data.LoginRepositoryImpl
import com.ralnevo.fenrevik.login.data.LoginService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal class DataModule {

    @FragmentScope
    @Provides
    fun provideService(retrofit: Retrofit): LoginService {
        return retrofit.create(LoginService::class.java)
    }

    @FragmentScope
    @Provides
    fun provideRepository(repository: LoginRepositoryImpl): LoginRepository {
        return repository
    }

}
