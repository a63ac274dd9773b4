/*
 * Supplies DocumentsService by letting Retrofit generate its implementation; it is unscoped, so
 * each injection request calls create again.
 */
package com.ralnevo.fenrevik.pagemore.di

import com.ralnevo.fenrevik.pagemore.data.service.DocumentsService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class DocumentsModule {

    @Provides
    fun provideService(retrofit: Retrofit): DocumentsService {
        return retrofit.create(DocumentsService::class.java)
    }

}
