/*
 * Builds the fragment-scoped Dagger graph for the notifications list from AppProvider and
 * NotificationModule, which brings in PushTokenModule. It then injects NotificationsFragment.
 */
package com.fenrevik.notification.di

import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.fenrevik.notification.presentation.fragment.NotificationsFragment

import dagger.Component

@FragmentScope
@Component(dependencies = [(AppProvider::class)], modules = [(NotificationModule::class)])
interface NotificationsComponent {

    fun inject(fragment: NotificationsFragment)

    companion object {
        // Each call yields a new component, so scoped bindings are not shared between calls.
        fun init(appProvider: AppProvider): NotificationsComponent {
            return DaggerNotificationsComponent.builder()
                    .appProvider(appProvider)
                    .build()
        }
    }
}
