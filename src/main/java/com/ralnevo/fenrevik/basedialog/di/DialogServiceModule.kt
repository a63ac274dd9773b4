/*
 * Provides RequestHelpService by letting Retrofit generate an implementation of the interface.
 */
package com.ralnevo.fenrevik.basedialog.di

import com.ralnevo.fenrevik.basedialog.data.RequestHelpService
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class DialogServiceModule {

    /**
     * Fragment scope keeps one generated service per component instance.
     */
    @FragmentScope
    @Provides
    fun providesDealsService(retrofit: Retrofit): RequestHelpService = retrofit.create(RequestHelpService::class.java)

}
