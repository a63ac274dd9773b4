/*
 * Builds the Dagger graph that injects ContactsFragment, drawing app-wide bindings from an
 * AppProvider and office and settings bindings from two modules.
 */
package com.ralnevo.fenrevik.pagecontacts.di

import com.ralnevo.fenrevik.basedeals.settings.SettingsDataModule
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.ActivityScope
import com.ralnevo.fenrevik.pagecontacts.data.OfficeDataModule
import com.ralnevo.fenrevik.pagecontacts.presentation.fragment.ContactsFragment

import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppProvider::class],
    modules = [
        OfficeDataModule::class,
        SettingsDataModule::class
    ]
)
interface SalesOfficesComponent {

    fun inject(contactsFragment: ContactsFragment)

    companion object {
        // Each call builds a new graph, so ActivityScope objects are shared only within the
        // component it returns.
        fun init(
            appProvider: AppProvider
        ): SalesOfficesComponent = DaggerSalesOfficesComponent.builder()
            .appProvider(appProvider)
            .build()
    }
}
