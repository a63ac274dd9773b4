/*
 * Dagger module exposing the id it was built with under the name ID.
 */
package com.ralnevo.fenrevik.news.di

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class IdShareDataModule(private val id: String = "") {

    companion object {
        const val ID = "ID"
    }

    @Provides
    @Named(ID)
    fun provideId() = id
}
