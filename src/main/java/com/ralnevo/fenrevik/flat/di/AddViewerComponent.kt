/*
 * Dagger component that injects AddViewerFragment, taking app-wide bindings from AppProvider and
 * flat data bindings from FlatDataModule.
 */
package com.ralnevo.fenrevik.flat.di

import com.ralnevo.fenrevik.basedeals.flat.FlatDataModule
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.ralnevo.fenrevik.flat.presentation.flat.fragment.AddViewerFragment

import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
        dependencies = [AppProvider::class],
        modules = [FlatDataModule::class]
)
interface AddViewerComponent {

    @Component.Builder
    interface Builder {
        fun appProvider(appProvider: AppProvider): Builder

        /**
         * Binds the flat id into the graph as an unqualified String, so any injected constructor
         * asking for a plain String receives it.
         */
        @BindsInstance
        fun flatId(flatId: String): Builder

        fun build(): AddViewerComponent
    }


    fun inject(fragment: AddViewerFragment)

    companion object {

        fun init(
                appProvider: AppProvider,
                flatId: String
        ): AddViewerComponent {
            // DaggerAddViewerComponent is generated from this interface; its build() throws if
            // either setter was skipped.
            return DaggerAddViewerComponent.builder()
                    .appProvider(appProvider)
                    .flatId(flatId)
                    .build()
        }
    }
}
