/*
 * Builds the Dagger graph that injects AdditionalServiceFragment for one service: the flat id,
 * service id and optional category are bound as qualified Strings, AppProvider supplies shared
 * bindings, and AdditionalServicesModule adds the scoped network service. Callers go through init,
 * which sets every builder input before build, so each call yields a separate component for one
 * fragment.
 */
package com.fenrevik.additional_services.di

import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.fenrevik.additional_services.presentation.fragment.AdditionalServiceFragment

import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppProvider::class],
    modules = [AdditionalServicesModule::class]
)
interface AdditionalServiceComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun flatId(@FlatIdQualifier flatId: String): Builder

        @BindsInstance
        fun serviceId(@ServiceIdQualifier serviceId: String): Builder

        /**
         * Category may be null; the nullable parameter lets the builder take null and pass it into
         * the graph as the category binding.
         */
        @BindsInstance
        fun category(@CategoryQualifier category: String?): Builder

        fun appProvider(appProvider: AppProvider): Builder
        fun build(): AdditionalServiceComponent
    }

    fun inject(fragment: AdditionalServiceFragment)

    companion object {
        fun init(
            appProvider: AppProvider,
            flatId: String,
            serviceId: String,
            category: String?
        )
                : AdditionalServiceComponent {
            return DaggerAdditionalServiceComponent
                .builder()
                .appProvider(appProvider)
                .flatId(flatId)
                .serviceId(serviceId)
                .category(category)
                .build()
        }

    }
}
