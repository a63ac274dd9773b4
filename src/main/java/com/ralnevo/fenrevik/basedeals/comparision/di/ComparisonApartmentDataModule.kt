/*
 * Supplies the comparison Dagger graph with a ComparisonApartmentService implementation built by
 * Retrofit.
 */
package com.ralnevo.fenrevik.basedeals.comparision.di

import com.ralnevo.fenrevik.basedeals.comparision.ComparisonApartmentService
import dagger.Module
import dagger.Provides
import dagger.Reusable
import retrofit2.Retrofit

@Module
class ComparisonApartmentDataModule {

    @Provides
    @Reusable
    fun provideService(retrofit: Retrofit): ComparisonApartmentService {
        return retrofit.create(ComparisonApartmentService::class.java)
    }
}
