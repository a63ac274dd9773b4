/*
 * Dagger component for the deal screens. It takes app-wide bindings from AppProvider, adds the
 * content, deal and flat data modules, and injects the details fragment and its three dialog
 * fragments under FragmentScope.
 */
package com.ralnevo.fenrevik.deals.di

import com.ralnevo.fenrevik.basedeals.content.ContentDataModule
import com.ralnevo.fenrevik.basedeals.deal.DealDataModule
import com.ralnevo.fenrevik.basedeals.flat.FlatDataModule
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.ralnevo.fenrevik.deals.presentation.fragment.DealDetailsFragment
import com.ralnevo.fenrevik.deals.presentation.fragment.DocsFragment
import com.ralnevo.fenrevik.deals.presentation.fragment.InstructionFragment
import com.ralnevo.fenrevik.deals.presentation.fragment.ScheduleFragment

import dagger.Component

@FragmentScope
@Component(
    dependencies = [ AppProvider::class ],
    modules = [
        ContentDataModule::class,
        DealDataModule::class,
        FlatDataModule::class
    ]
)
internal interface DealsComponent {

    companion object {
        /**
         * Builds a new component on every call, so scoped instances are shared only by fragments
         * injected through the same returned object.
         */
        fun init(appProvider: AppProvider): DealsComponent {
            return DaggerDealsComponent.builder()
                .appProvider(appProvider)
                .build()
        }
    }

    fun inject(fragment: DealDetailsFragment)
    fun inject(dialogFragment: ScheduleFragment)
    fun inject(dialogFragment: DocsFragment)
    fun inject(dialogFragment: InstructionFragment)
}
