/*
 * Supplies the Retrofit-backed loyalty service to the loyalty components.
 */
package com.fenrevik.loyalty_program.di

import com.fenrevik.loyalty_program.data.service.LoyaltyProgramService
import dagger.Module
import dagger.Provides
import dagger.Reusable
import retrofit2.Retrofit

@Module
class LoyaltyProgramModule {

    @Provides
    @Reusable
    fun provideService(retrofit: Retrofit): LoyaltyProgramService = retrofit.create(LoyaltyProgramService::class.java)
}
