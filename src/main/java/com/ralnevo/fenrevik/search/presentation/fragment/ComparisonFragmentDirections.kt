/*
 * Builds the navigation step from the comparison screen to apartment details. The data class is
 * private, so callers get it only through the companion factory, which returns it as NavDirections
 * carrying the action id and a Bundle holding the apartment id under "apartmentId".
 */
package com.ralnevo.fenrevik.search.presentation.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralnevo.fenrevik.R

class ComparisonFragmentDirections private constructor() {
    private data class ActionComparisonToApartmentDetailsFragment(val apartmentId: String) :
        NavDirections {
        override fun getActionId() = R.id.actionComparisonToApartmentDetailsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("apartmentId", this.apartmentId)
            return result
        }
    }

    companion object {
        fun actionComparisonToApartmentDetailsFragment(apartmentId: String): NavDirections =
            ActionComparisonToApartmentDetailsFragment(apartmentId)
    }
}
