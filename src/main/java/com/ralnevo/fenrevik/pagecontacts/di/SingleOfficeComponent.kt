/*
 * Builds the Dagger graph that injects SingleOfficeFragment from the same dependency and modules
 * as the contacts graph, but with the caller's office id bound into the graph at build time so any
 * binding in it can request that id as a String.
 */
package com.ralnevo.fenrevik.pagecontacts.di

import com.ralnevo.fenrevik.basedeals.settings.SettingsDataModule
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.ActivityScope
import com.ralnevo.fenrevik.pagecontacts.data.OfficeDataModule
import com.ralnevo.fenrevik.pagecontacts.presentation.fragment.SingleOfficeFragment

import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppProvider::class],
    modules = [
        OfficeDataModule::class,
        SettingsDataModule::class
    ]
)
interface SingleOfficeComponent {

    fun inject(singleOfficeFragment: SingleOfficeFragment)

    @Component.Builder
    interface Builder {

        fun appProvider(appProvider: AppProvider): Builder

        fun build(): SingleOfficeComponent

        // The id is bound as an unqualified String, so any other unqualified String binding added
        // to this graph would be a duplicate.
        @BindsInstance
        fun officeId(id: String): Builder
    }

    companion object {
        fun init(
            appProvider: AppProvider,
            id: String
        ): SingleOfficeComponent = DaggerSingleOfficeComponent.builder()
            .appProvider(appProvider)
            .officeId(id)
            .build()
    }
}
