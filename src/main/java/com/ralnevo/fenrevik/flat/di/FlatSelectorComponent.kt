/*
 * Dagger component for FlatSelectorDialog that uses no data modules: everything comes from
 * AppProvider except the list of flats to choose from, which the caller binds directly.
 */
package com.ralnevo.fenrevik.flat.di

import com.ralnevo.fenrevik.basedeals.flat.model.FlatModel
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.ralnevo.fenrevik.flat.presentation.selector.fragment.FlatSelectorDialog

import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
        dependencies = [AppProvider::class]
)
interface FlatSelectorComponent {

    fun inject(fragment: FlatSelectorDialog)

    @Component.Builder
    interface Builder {
        fun appProvider(appProvider: AppProvider): Builder

        // The same list object passed to init is bound, so injected code sees the caller's list.
        @BindsInstance
        fun flats(flats: List<FlatModel>): Builder

        fun build(): FlatSelectorComponent
    }

    companion object {
        fun init(
                appProvider: AppProvider,
                flats: List<FlatModel>
        ): FlatSelectorComponent {
            // Unlike FlatComponent, no module instance is passed; the graph holds only the
            // AppProvider dependency and the bound list.
            return DaggerFlatSelectorComponent.builder()
                    .appProvider(appProvider)
                    .flats(flats)
                    .build()
        }
    }
}
