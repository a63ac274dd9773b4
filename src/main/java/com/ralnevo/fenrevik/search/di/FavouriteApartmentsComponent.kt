/*
 * Creates the FragmentScope Dagger graph for FavouriteApartmentsFragment, joining AppProvider's
 * bindings with the search, favourite and comparison data modules.
 */
package com.ralnevo.fenrevik.search.di

import com.ralnevo.fenrevik.basedeals.comparision.di.ComparisonApartmentDataModule
import com.ralnevo.fenrevik.basedeals.favourite.di.FavouriteApartmentDataModule
import com.ralnevo.fenrevik.basedeals.search.SearchDataModule
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.ralnevo.fenrevik.search.presentation.fragment.FavouriteApartmentsFragment

import dagger.Component

@FragmentScope
@Component(
  dependencies = [AppProvider::class],
  modules = [SearchDataModule::class, FavouriteApartmentDataModule::class, ComparisonApartmentDataModule::class]
)
interface FavouriteApartmentsComponent {
  companion object {
    /**
     * Uses the generated builder. Only the AppProvider dependency has to be given, because no
     * instances are bound at runtime.
     */
    fun init(appProvider: AppProvider): FavouriteApartmentsComponent {
      return DaggerFavouriteApartmentsComponent.builder()
        .appProvider(appProvider)
        .build()
    }
  }

  fun inject(fragment: FavouriteApartmentsFragment)
}
