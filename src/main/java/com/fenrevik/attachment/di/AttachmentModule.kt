/*
 * Dagger module that builds the attachment service from the shared Retrofit instance, marked
 * reusable rather than scoped.
 */
package com.fenrevik.attachment.di

import com.fenrevik.attachment.data.AttachmentService
import dagger.Module
import dagger.Provides
import dagger.Reusable
import retrofit2.Retrofit

@Module
class AttachmentModule {

    @Provides
    @Reusable
    fun provideService(retrofit: Retrofit): AttachmentService {
        return retrofit.create(AttachmentService::class.java)
    }

}
