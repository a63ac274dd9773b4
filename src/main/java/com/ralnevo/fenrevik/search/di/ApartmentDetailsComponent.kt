/*
 * Builds the FragmentScope Dagger graph for ApartmentDetailsFragment from AppProvider plus seven
 * data modules, and binds the apartment id as a qualified String. init fills both builder inputs
 * and returns a fresh component, which the fragment then uses through inject.
 */
package com.ralnevo.fenrevik.search.di

import com.ralnevo.fenrevik.basedeals.comparision.di.ComparisonApartmentDataModule
import com.ralnevo.fenrevik.basedeals.deal.DealDataModule
import com.ralnevo.fenrevik.basedeals.favourite.di.FavouriteApartmentDataModule
import com.ralnevo.fenrevik.basedeals.flat.FlatDataModule
import com.ralnevo.fenrevik.basedeals.news.NewsDataModule
import com.ralnevo.fenrevik.basedeals.search.SearchDataModule
import com.ralnevo.fenrevik.basedeals.settings.SettingsDataModule
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.ralnevo.fenrevik.search.presentation.fragment.ApartmentDetailsFragment

import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
  dependencies = [AppProvider::class], modules = [
    FlatDataModule::class,
    NewsDataModule::class,
    DealDataModule::class,
    SearchDataModule::class,
    FavouriteApartmentDataModule::class,
    ComparisonApartmentDataModule::class,
    SettingsDataModule::class
  ]
)
interface ApartmentDetailsComponent {
  @Component.Builder
  interface Builder {
    fun appProvider(appProvider: AppProvider): Builder

    @BindsInstance
    fun setApartmentId(@SearchApartmentIdQualifier id: String): Builder

    fun build(): ApartmentDetailsComponent
  }

  companion object {
    fun init(appProvider: AppProvider, apartmentId: String) =
      DaggerApartmentDetailsComponent.builder()
        .appProvider(appProvider)
        .setApartmentId(apartmentId)
        .build()
  }

  fun inject(fragment: ApartmentDetailsFragment)
}
