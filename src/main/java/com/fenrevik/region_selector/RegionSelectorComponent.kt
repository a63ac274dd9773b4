/*
 * Activity-scoped Dagger graph that injects RegionSelectorFragment, taking app-wide bindings from
 * AppProvider and settings bindings from SettingsDataModule.
 */
package com.fenrevik.region_selector

import com.ralnevo.fenrevik.basedeals.settings.SettingsDataModule
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppProvider::class], modules = [SettingsDataModule::class])
interface RegionSelectorComponent {
    companion object {
        /**
         * The fragment calls this inside its inject override, so each injection builds a new
         * component.
         */
        fun init(appProvider: AppProvider): RegionSelectorComponent {
            return DaggerRegionSelectorComponent.builder().appProvider(appProvider).build()
        }
    }

    fun inject(fragment: RegionSelectorFragment)
}
