/*
 * Builds the Dagger graph that injects AdditionalServicesListFragment, taking shared bindings from
 * AppProvider and the scoped network service from AdditionalServicesModule.
 */
package com.fenrevik.additional_services.di

import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.fenrevik.additional_services.presentation.fragment.AdditionalServicesListFragment

import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppProvider::class],
    modules = [AdditionalServicesModule::class]
)
interface AdditionalServicesComponent {

    fun inject(fragment: AdditionalServicesListFragment)

    companion object {
        fun init(
            appProvider: AppProvider,
            flatId: String
        ): AdditionalServicesComponent {
            // Both inputs must be set before build, since Dagger's generated builder throws when a
            // required instance or dependency is missing.
            return DaggerAdditionalServicesComponent.builder()
                .appProvider(appProvider)
                .flatId(flatId)
                .build()
        }
    }

    @Component.Builder
    interface Builder {
        /**
         * Binds the flat id as a plain String with no qualifier, so injection sites ask for an
         * unqualified String.
         */
        @BindsInstance
        fun flatId(flatId: String): Builder

        fun appProvider(appProvider: AppProvider): Builder
        fun build(): AdditionalServicesComponent
    }
}
