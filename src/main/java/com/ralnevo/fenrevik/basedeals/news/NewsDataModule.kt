/*
 * Dagger module that builds the news and promotions Retrofit service interfaces from the shared
 * Retrofit instance, scoped to the fragment component.
 */
package com.ralnevo.fenrevik.basedeals.news

import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class NewsDataModule {

    @FragmentScope
    @Provides
    fun providesNewsService(retrofit: Retrofit): NewsService = retrofit.create(NewsService::class.java)

    @FragmentScope
    @Provides
    fun provideService(retrofit: Retrofit) = retrofit.create(PromotionsService::class.java)


}
