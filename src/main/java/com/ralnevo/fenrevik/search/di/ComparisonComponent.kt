/*
 * Creates the Dagger graph for ComparisonFragment from AppProvider, with the search and comparison
 * data modules.
 */
package com.ralnevo.fenrevik.search.di

import com.ralnevo.fenrevik.basedeals.comparision.di.ComparisonApartmentDataModule
import com.ralnevo.fenrevik.basedeals.search.SearchDataModule
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.ralnevo.fenrevik.search.presentation.fragment.ComparisonFragment

import dagger.Component

@FragmentScope
@Component(
  dependencies = [AppProvider::class],
  modules = [SearchDataModule::class, ComparisonApartmentDataModule::class]
)
interface ComparisonComponent {
  companion object {
    /**
     * No custom Builder is declared, so Dagger's generated builder exposes appProvider for the
     * dependency, and nothing else has to be set.
     */
    fun init(appProvider: AppProvider): ComparisonComponent {
      return DaggerComparisonComponent.builder()
        .appProvider(appProvider)
        .build()
    }
  }

  fun inject(fragment: ComparisonFragment)
}
