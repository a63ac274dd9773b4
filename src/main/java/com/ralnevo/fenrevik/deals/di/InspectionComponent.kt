/*
 * Dagger component that injects InspectionFragment, using bindings from AppProvider plus a
 * ChecklistNavigator taken from the app's navigator map.
 */
package com.ralnevo.fenrevik.deals.di

import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.provider.NavigatorProvider
import com.ralnevo.fenrevik.core.navigator.ChecklistNavigator
import com.ralnevo.fenrevik.deals.presentation.fragment.InspectionFragment

import dagger.Component

import javax.inject.Singleton

@Component(
    dependencies = [
        AppProvider::class,
        ChecklistNavigator::class
    ]
)
@Singleton
internal interface InspectionComponent {

    companion object {
        /**
         * appProvider must also implement NavigatorProvider, and its map must hold a
         * ChecklistNavigator entry; otherwise the cast or getValue throws.
         */
        fun init(appProvider: AppProvider): InspectionComponent {
            // The checklist navigator is taken from the app-wide navigators map
            val navigators = (appProvider as NavigatorProvider).provideNavigatorsMap().get()
            return DaggerInspectionComponent.builder()
                .appProvider(appProvider)
                .checklistNavigator(navigators.getValue(ChecklistNavigator::class.java).get() as ChecklistNavigator)
                .build()
        }
    }

    fun inject(fragment: InspectionFragment)

}
