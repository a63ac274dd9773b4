/*
 * Builds the FragmentScope Dagger graph for SearchParamsFragment from AppProvider and five data
 * modules, and binds the caller's current UserSearchParams as an instance. Classes in the graph
 * receive that same object, so the screen starts from the params it was given. init returns a new
 * component on each call.
 */
package com.ralnevo.fenrevik.search.di

import com.ralnevo.fenrevik.basedeals.comparision.di.ComparisonApartmentDataModule
import com.ralnevo.fenrevik.basedeals.favourite.di.FavouriteApartmentDataModule
import com.ralnevo.fenrevik.basedeals.flat.FlatDataModule
import com.ralnevo.fenrevik.basedeals.residential.ResidentialDataModule
import com.ralnevo.fenrevik.basedeals.search.SearchDataModule
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.ralnevo.fenrevik.search.presentation.fragment.SearchParamsFragment
import com.ralnevo.fenrevik.search.presentation.model.UserSearchParams

import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
  dependencies = [AppProvider::class], modules = [
    FlatDataModule::class,
    SearchDataModule::class,
    FavouriteApartmentDataModule::class,
    ComparisonApartmentDataModule::class,
    ResidentialDataModule::class
  ]
)
interface SearchParamsComponent {
  @Component.Builder
  interface Builder {
    fun appProvider(appProvider: AppProvider): Builder

    /**
     * Binds the passed params under their own type with no qualifier, so this graph can hold only
     * one UserSearchParams binding.
     */
    @BindsInstance
    fun setCurrentParams(params: UserSearchParams): Builder

    fun build(): SearchParamsComponent
  }

  companion object {
    fun init(appProvider: AppProvider, currentParams: UserSearchParams) =
      DaggerSearchParamsComponent.builder()
        .appProvider(appProvider)
        .setCurrentParams(currentParams)
        .build()
  }

  fun inject(fragment: SearchParamsFragment)
}
