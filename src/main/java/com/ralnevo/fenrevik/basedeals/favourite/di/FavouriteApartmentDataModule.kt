/*
 * Supplies the favourite-apartment HTTP service to Dagger by letting the injected Retrofit
 * instance generate an implementation of its interface.
 */
package com.ralnevo.fenrevik.basedeals.favourite.di

import com.ralnevo.fenrevik.basedeals.favourite.FavouriteApartmentService
import dagger.Module
import dagger.Provides
import dagger.Reusable
import retrofit2.Retrofit

@Module
class FavouriteApartmentDataModule {

    @Provides
    @Reusable
    fun provideService(retrofit: Retrofit): FavouriteApartmentService = retrofit.create(FavouriteApartmentService::class.java)

}
