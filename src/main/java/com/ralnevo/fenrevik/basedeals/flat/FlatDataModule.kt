/*
 * Dagger module that builds the FlatService implementation from the injected Retrofit instance;
 * @Reusable lets injections share one instance.
 */
package com.ralnevo.fenrevik.basedeals.flat

import dagger.Module
import dagger.Provides
import dagger.Reusable
import retrofit2.Retrofit

@Module
class FlatDataModule {

    @Provides
    @Reusable
    fun providesDealsService(retrofit: Retrofit): FlatService {
        return retrofit.create(FlatService::class.java)
    }

}
