/*
 * Builds the Dagger graph that injects SingleServiceFragment from the same AppProvider dependency
 * and modules as the office graph, binding the caller's id as a String before build.
 */
package com.ralnevo.fenrevik.pagecontacts.di

import com.ralnevo.fenrevik.basedeals.settings.SettingsDataModule
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.ActivityScope
import com.ralnevo.fenrevik.pagecontacts.data.OfficeDataModule
import com.ralnevo.fenrevik.pagecontacts.presentation.fragment.SingleServiceFragment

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
interface SingleServiceComponent {

    fun inject(fragment: SingleServiceFragment)

    @Component.Builder
    interface Builder {

        fun appProvider(appProvider: AppProvider): Builder

        fun build(): SingleServiceComponent

        @BindsInstance
        fun officeId(id: String): Builder
    }

    companion object {
        /**
         * Dagger's generated build throws if appProvider or officeId was not set, so both calls
         * must come before build.
         */
        fun init(appProvider: AppProvider, id: String): SingleServiceComponent = DaggerSingleServiceComponent.builder()
            .appProvider(appProvider)
            .officeId(id)
            .build()
    }
}
