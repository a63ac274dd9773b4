/*
 * Dagger module that exposes the DTO it was built with to the component's graph.
 */
package com.ralnevo.fenrevik.servicecompany.di

import com.ralnevo.fenrevik.core.model.ServiceCompanyDTO
import dagger.Module
import dagger.Provides

@Module
class ServiceCompanyShareDataModule(private val serviceCompany: ServiceCompanyDTO) {

    /**
     * Returns the same instance given to the constructor.
     */
    @Provides
    fun provideServiceCompany(): ServiceCompanyDTO {
        return serviceCompany
    }
}
