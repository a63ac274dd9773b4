/*
 * Dagger component for FlatInvoicesFragment alone, built from AppProvider plus FlatDataModule,
 * with the flat id bound as a plain String in the same pattern as AddViewerComponent.
 */
package com.ralnevo.fenrevik.flat.di

import com.ralnevo.fenrevik.basedeals.flat.FlatDataModule
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.ralnevo.fenrevik.flat.presentation.flat.fragment.FlatInvoicesFragment

import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
        dependencies = [AppProvider::class],
        modules = [FlatDataModule::class]
)
interface FlatInvoicesComponent {

    fun inject(fragment: FlatInvoicesFragment)

    @Component.Builder
    interface Builder {
        fun appProvider(appProvider: AppProvider): Builder

        // The id is a String here, unlike the Long FLAT_ID used by FlatComponent, and it is bound
        // without a qualifier.
        @BindsInstance
        fun flatId(flatId: String): Builder

        fun build(): FlatInvoicesComponent
    }

    companion object {
        fun init(
                appProvider: AppProvider,
                flatId: String
        ): FlatInvoicesComponent {
            // Both builder calls are required; the generated build() rejects a missing one.
            return DaggerFlatInvoicesComponent.builder()
                    .appProvider(appProvider)
                    .flatId(flatId)
                    .build()
        }
    }
}
