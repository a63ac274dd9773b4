/*
 * Builds a Dagger graph that joins the Retrofit-backed service module with objects exposed by
 * AppProvider, and injects them into the favourite sync worker.
 */
package com.ralnevo.fenrevik.basedeals.favourite.di

import com.ralnevo.fenrevik.basedeals.favourite.worker.FavouriteApartmentWorker
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(
    modules = [
        FavouriteApartmentDataModule::class
    ],
    dependencies = [AppProvider::class]
)
interface FavouriteComponent {

    fun inject(worker: FavouriteApartmentWorker)

    companion object {

        // Each call builds a new component, so instances scoped to it are not shared between
        // callers.
        fun init(appProvider: AppProvider): FavouriteComponent {
            return DaggerFavouriteComponent.builder()
                .appProvider(appProvider)
                .build()
        }
    }
}
