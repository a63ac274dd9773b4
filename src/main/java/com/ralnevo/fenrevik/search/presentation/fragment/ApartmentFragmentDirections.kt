/*
 * Builds the navigation directions the apartment screen can follow. The comparison and favourites
 * routes carry only an action id, through ActionOnlyNavDirections. The details route is a private
 * data class that pairs its action id with a Bundle holding the apartment id under "apartmentId".
 */
package com.ralnevo.fenrevik.search.presentation.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnevo.fenrevik.R

class ApartmentFragmentDirections private constructor() {
  private data class ActionApartmentToDetailsFragment(
    val apartmentId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionApartmentToDetailsFragment

    /**
     * Each call builds a new Bundle, so a caller that changes it does not affect later calls.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("apartmentId", this.apartmentId)
      return result
    }
  }

  companion object {
    fun actionApartmentToComparisonFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionApartmentToComparisonFragment)

    fun actionApartmentToFavouritesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionApartmentToFavouritesFragment)

    fun actionApartmentToDetailsFragment(apartmentId: String): NavDirections =
        ActionApartmentToDetailsFragment(apartmentId)
  }
}
