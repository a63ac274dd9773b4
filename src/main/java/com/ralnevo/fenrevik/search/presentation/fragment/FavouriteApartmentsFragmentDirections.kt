/*
 * Builds NavDirections for the two navigation actions that lead out of the favourites screen. The
 * apartment details action carries the apartment id in a Bundle. The comparison action carries no
 * arguments.
 */
package com.ralnevo.fenrevik.search.presentation.fragment

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ralnevo.fenrevik.R

/**
 * A private constructor, so instances come only through the companion factories.
 */
class FavouriteApartmentsFragmentDirections private constructor() {
    companion object {
        fun actionFavouritesToApartmentDetailsFragment(apartmentId: String): NavDirections =
            ActionFavouritesToApartmentDetailsFragment(apartmentId)

        fun actionFavouritesToComparisonFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionFavouritesToComparisonFragment)
    }

    /**
     * A data class gives equality based on apartmentId.
     */
    private data class ActionFavouritesToApartmentDetailsFragment(val apartmentId: String) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The key must match the argument name that the destination reads.
            result.putString("apartmentId", this.apartmentId)
            return result
        }

        override fun getActionId(): Int = R.id.actionFavouritesToApartmentDetailsFragment
    }
}
