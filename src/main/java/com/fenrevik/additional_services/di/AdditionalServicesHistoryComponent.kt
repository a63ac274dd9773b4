/*
 * Builds the Dagger graph that injects AdditionalServicesHistoryFragment, with shared bindings
 * from AppProvider and the network service from AdditionalServicesModule; each init call yields a
 * fresh component, so its fragment-scoped bindings last only as long as that instance.
 */
package com.fenrevik.additional_services.di

import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.fenrevik.additional_services.presentation.fragment.AdditionalServicesHistoryFragment

import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppProvider::class],
    modules = [AdditionalServicesModule::class]
)
interface AdditionalServicesHistoryComponent {

    fun inject(fragment: AdditionalServicesHistoryFragment)

    companion object {
        fun init(
            appProvider: AppProvider,
            flatId: String
        ): AdditionalServicesHistoryComponent {
            return DaggerAdditionalServicesHistoryComponent.builder()
                .appProvider(appProvider)
                .flatId(flatId)
                .build()
        }
    }

    @Component.Builder
    interface Builder {
        /**
         * The flat id is bound without a qualifier, so it is this graph's plain String binding.
         */
        @BindsInstance
        fun flatId(flatId: String): Builder

        fun appProvider(appProvider: AppProvider): Builder
        fun build(): AdditionalServicesHistoryComponent
    }
}
