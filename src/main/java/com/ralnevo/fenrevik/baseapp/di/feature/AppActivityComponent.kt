/*
 * Dagger component that injects MainActivity, drawing app-wide bindings from an AppProvider
 * dependency and adding bindings from the settings and user data modules.
 */
package com.ralnevo.fenrevik.baseapp.di.feature

import com.ralnevo.fenrevik.baseapp.presentation.activity.MainActivity
import com.ralnevo.fenrevik.basedeals.settings.SettingsDataModule
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.fenrevik.user.data.di.UserDataModule
import dagger.Component

@Component(
    dependencies = [AppProvider::class],
    modules = [SettingsDataModule::class, UserDataModule::class]
)
interface AppActivityComponent {

    fun inject(mainActivity: MainActivity)

    companion object {
        // appProvider must be set on the builder before build; otherwise the generated build
        // throws IllegalStateException.
        fun init(appProvider: AppProvider): AppActivityComponent =
            DaggerAppActivityComponent.builder()
                .appProvider(appProvider)
                .build()
    }
}
