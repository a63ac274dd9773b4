/*
 * Dagger component for the service company fragment. It takes app-wide dependencies from
 * AppProvider and adds the DTO through ServiceCompanyShareDataModule, so anything injected in the
 * fragment can receive that DTO.
 */
package com.ralnevo.fenrevik.servicecompany.di

import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.ralnevo.fenrevik.core.model.ServiceCompanyDTO
import com.ralnevo.fenrevik.servicecompany.presentation.fragment.ServiceCompanyFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppProvider::class], modules = [ServiceCompanyShareDataModule::class])
interface ServiceCompanyComponent {

    fun inject(fragment: ServiceCompanyFragment)

    companion object {
        // Each call builds a new component around the given DTO. The fragment calls it from inject
        // and then injects itself at once.
        fun init(appProvider: AppProvider, serviceCompanyDTO: ServiceCompanyDTO): ServiceCompanyComponent {
            return DaggerServiceCompanyComponent.builder()
                .appProvider(appProvider)
                .serviceCompanyShareDataModule(ServiceCompanyShareDataModule(serviceCompanyDTO))
                .build()
        }
    }
}
