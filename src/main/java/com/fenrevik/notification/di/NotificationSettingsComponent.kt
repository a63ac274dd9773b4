/*
 * Builds the fragment-scoped Dagger graph for the notification settings screen from AppProvider
 * and NotificationSettingsModule. It then injects NotificationSettingsFragment.
 */
package com.fenrevik.notification.di

import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.fenrevik.notification.presentation.fragment.NotificationSettingsFragment

import dagger.Component

@FragmentScope
@Component(dependencies = [(AppProvider::class)], modules = [(NotificationSettingsModule::class)])
interface NotificationSettingsComponent {

    fun inject(fragment: NotificationSettingsFragment)

    companion object {
        // Each call builds a new component, so FragmentScope instances are not shared between
        // calls.
        fun init(appProvider: AppProvider): NotificationSettingsComponent {
            return DaggerNotificationSettingsComponent.builder()
                    .appProvider(appProvider)
                    .build()
        }
    }
}
