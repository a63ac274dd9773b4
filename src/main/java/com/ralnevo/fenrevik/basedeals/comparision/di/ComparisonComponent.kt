/*
 * Builds the comparison Dagger graph for ComparisonApartmentWorker: the module turns Retrofit into
 * the service, and Retrofit itself must come from AppProvider, since no included module provides
 * it.
 */
package com.ralnevo.fenrevik.basedeals.comparision.di

import com.ralnevo.fenrevik.basedeals.comparision.worker.ComparisonApartmentWorker
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(
    modules = [
        ComparisonApartmentDataModule::class
    ],
    dependencies = [AppProvider::class]
)
interface ComparisonComponent {

    companion object {
        /**
         * Each call builds a separate component, so FragmentScope instances are not shared between
         * calls.
         */
        fun init(appProvider: AppProvider): ComparisonComponent {
            return DaggerComparisonComponent.builder()
                .appProvider(appProvider)
                .build()
        }
    }

    fun inject(worker: ComparisonApartmentWorker)
}
