/*
 * Dagger module supplying a Retrofit-built SearchService, one per fragment scope.
 */
package com.ralnevo.fenrevik.basedeals.search

import com.ralnevo.fenrevik.core.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class SearchDataModule {

    @FragmentScope
    @Provides
    fun provideSearchService(retrofit: Retrofit) : SearchService {
        // Retrofit implements the interface as a dynamic proxy.
        return retrofit.create(SearchService::class.java)
    }

}
