/*
 * Gives Dagger a Retrofit-created `ContentService`, one instance per fragment scope, for
 * `ContentRepository` to use.
 */
package com.ralnevo.fenrevik.basedeals.content

import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ContentDataModule {

    @Provides
    @FragmentScope
    fun providesContentService(retrofit: Retrofit): ContentService =
            retrofit.create(ContentService::class.java)
}
