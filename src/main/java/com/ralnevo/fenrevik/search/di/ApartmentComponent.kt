/*
 * Builds the Dagger graph for ApartmentFragment in FragmentScope, combining the app-wide bindings
 * from AppProvider with the flat, search, favourite and comparison data modules. The chosen
 * ApartmentMatrixModel is bound as an instance, so any class in this graph can inject it directly.
 * init fills both builder inputs and returns a new component on every call.
 */
package com.ralnevo.fenrevik.search.di

import com.ralnevo.fenrevik.basedeals.comparision.di.ComparisonApartmentDataModule
import com.ralnevo.fenrevik.basedeals.favourite.di.FavouriteApartmentDataModule
import com.ralnevo.fenrevik.basedeals.flat.FlatDataModule
import com.ralnevo.fenrevik.basedeals.search.SearchDataModule
import com.ralnevo.fenrevik.basedeals.search.dto.ApartmentMatrixModel
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.ralnevo.fenrevik.search.presentation.fragment.ApartmentFragment

import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
  dependencies = [AppProvider::class], modules = [
    FlatDataModule::class,
    SearchDataModule::class,
    FavouriteApartmentDataModule::class,
    ComparisonApartmentDataModule::class
  ]
)
interface ApartmentComponent {
  @Component.Builder
  interface Builder {
    fun appProvider(appProvider: AppProvider): Builder

    /**
     * Binds the passed model under its own type with no qualifier, so this graph can hold only one
     * ApartmentMatrixModel.
     */
    @BindsInstance
    fun setApartment(apartment: ApartmentMatrixModel): Builder

    fun build(): ApartmentComponent
  }

  companion object {
    fun init(appProvider: AppProvider, apartment: ApartmentMatrixModel) =
      DaggerApartmentComponent.builder()
        .appProvider(appProvider)
        .setApartment(apartment)
        .build()
  }

  fun inject(fragment: ApartmentFragment)
}
