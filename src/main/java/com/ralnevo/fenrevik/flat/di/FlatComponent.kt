/*
 * Builds the Dagger graph shared by the flat and counter screens listed below. AppProvider
 * supplies app-wide bindings, FlatDataModule and SettingsDataModule supply data access, and
 * FlatShareDataModule carries per-screen values as named bindings. init is the single entry point,
 * so each caller passes only the values its screen uses and leaves the rest at their defaults.
 */
package com.ralnevo.fenrevik.flat.di

import com.ralnevo.fenrevik.basedeals.flat.FlatDataModule
import com.ralnevo.fenrevik.basedeals.settings.SettingsDataModule
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.ralnevo.fenrevik.flat.presentation.counter.fragment.AddCounterValueDialog
import com.ralnevo.fenrevik.flat.presentation.counter.fragment.AddCountersValueFragment
import com.ralnevo.fenrevik.flat.presentation.counter.fragment.CounterDetailsDialog
import com.ralnevo.fenrevik.flat.presentation.counter.fragment.CountersHistoryFragment
import com.ralnevo.fenrevik.flat.presentation.flat.fragment.AddFlatAccountFragment
import com.ralnevo.fenrevik.flat.presentation.flat.fragment.AddFlatConfirmationFragment
import com.ralnevo.fenrevik.flat.presentation.flat.fragment.FlatDetailsFragment

import dagger.Component

@FragmentScope
@Component(
        dependencies = [AppProvider::class],
        modules = [FlatDataModule::class, FlatShareDataModule::class, SettingsDataModule::class]
)
interface FlatComponent {

    fun inject(fragment: AddCounterValueDialog)

    fun inject(fragment: AddCountersValueFragment)

    fun inject(fragment: CounterDetailsDialog)

    fun inject(fragment: CountersHistoryFragment)

    fun inject(fragment: AddFlatAccountFragment)

    fun inject(fragment: AddFlatConfirmationFragment)

    fun inject(fragment: FlatDetailsFragment)

    companion object {
        // Defaults match FlatShareDataModule: id 0L, null name, empty account number and both
        // flags false. A screen that injects a value it never passed gets the default rather than
        // an error, for example flatId 0L.
        fun init(
                appProvider: AppProvider,
                flatId: Long = 0L,
                name: String? = null,
                flatAccountNumber: String = "",
                canAddValue: Boolean = false,
                needRequestCode: Boolean = false
        ): FlatComponent {
            val flatShareDataModule = FlatShareDataModule(
                    flatId = flatId,
                    flatName = name,
                    flatAccountNumber = flatAccountNumber,
                    canAddValue = canAddValue,
                    needRequestCode = needRequestCode
            )
            // Only the module with constructor state is handed to the builder; Dagger supplies
            // FlatDataModule and SettingsDataModule on its own.
            return DaggerFlatComponent.builder()
                    .appProvider(appProvider)
                    .flatShareDataModule(flatShareDataModule)
                    .build()
        }
    }
}
