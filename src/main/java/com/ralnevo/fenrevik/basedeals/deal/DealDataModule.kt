/*
 * Dagger module that gives each fragment-scoped component one DealsService, generated by Retrofit
 * from the interface's annotations.
 */
package com.ralnevo.fenrevik.basedeals.deal

import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class DealDataModule {

    @FragmentScope
    @Provides
    fun providesDealsService(retrofit: Retrofit): DealsService = retrofit.create(DealsService::class.java)
}
