/*
 * Builds the Dagger graph for ApartmentSearchFragment and seeds it with a starting search state
 * derived from an optional residential id. init turns that id into three instance bindings: the id
 * itself, a UserSearchParams and a MatrixHousesState. Classes in the FragmentScope graph therefore
 * all read the same starting values.
 */
package com.ralnevo.fenrevik.search.di

import com.ralnevo.fenrevik.basedeals.comparision.di.ComparisonApartmentDataModule
import com.ralnevo.fenrevik.basedeals.favourite.di.FavouriteApartmentDataModule
import com.ralnevo.fenrevik.basedeals.residential.ResidentialDataModule
import com.ralnevo.fenrevik.basedeals.search.SearchDataModule
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.ralnevo.fenrevik.search.presentation.feature.search.MatrixHousesState
import com.ralnevo.fenrevik.search.presentation.fragment.ApartmentSearchFragment
import com.ralnevo.fenrevik.search.presentation.model.SelectedComplex
import com.ralnevo.fenrevik.search.presentation.model.UserSearchParams

import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
  dependencies = [AppProvider::class], modules = [
    SearchDataModule::class,
    FavouriteApartmentDataModule::class,
    ComparisonApartmentDataModule::class,
    ResidentialDataModule::class
  ]
)
interface SearchComponent {
  @Component.Builder
  interface Builder {
    fun appProvider(appProvider: AppProvider): Builder

    @BindsInstance
    fun currentParams(userSearchParams: UserSearchParams): Builder

    /**
     * An overload of currentParams. Dagger tells the two apart by parameter type, and each binds
     * its own type.
     */
    @BindsInstance
    fun currentParams(matrixParamsState: MatrixHousesState): Builder

    /**
     * Nullable so a missing id can be bound; injection sites must also take String? for Dagger to
     * accept it.
     */
    @BindsInstance
    fun setResidentialId(@SearchResidentialIdQualifier id: String?): Builder

    fun build(): SearchComponent
  }

  companion object {
    fun init(appProvider: AppProvider, residentialId: String?): SearchComponent {
      // With id "abc" the params hold one SelectedComplex("abc"). With null, the elvis falls
      // through to a default UserSearchParams().
      val userSearchParams = if (residentialId != null) {
        UserSearchParams(listOf(SelectedComplex(residentialId)))
      } else {
        null
      } ?: UserSearchParams()
      return DaggerSearchComponent.builder()
        .appProvider(appProvider)
        .setResidentialId(residentialId)
        .currentParams(userSearchParams)
        .currentParams(MatrixHousesState(residentialId))
        .build()
    }
  }

  fun inject(fragment: ApartmentSearchFragment)
}
