/*
 * Navigates from the favourites screen to apartment details or to comparison, each through a fixed
 * action on the fragment's NavController.
 */
package com.ralnevo.fenrevik.search.router

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController

import com.ralnevo.fenrevik.coreui.presentation.router.BaseRouter
import com.ralnevo.fenrevik.search.R
import com.ralnevo.fenrevik.search.presentation.fragment.ApartmentDetailsFragment

import javax.inject.Inject

class FavouritesRouter @Inject constructor(): BaseRouter {
    override fun moveToBack(activity: FragmentActivity) {
        super.moveToBack(activity)
    }

    fun openApartmentScreen(fragment: Fragment, id: String){
        // The id is wrapped by ApartmentDetailsFragment.createBundle, matching how the other
        // routers open details.
        fragment.findNavController()
            .navigate(
                R.id.actionFavouritesToApartmentDetailsFragment,
                ApartmentDetailsFragment.createBundle(id)
            )
    }

    fun openComparisonScreen(fragment: Fragment){
        // No arguments are passed, so the comparison screen builds its content without input from
        // favourites.
        fragment.findNavController().navigate(R.id.actionFavouritesToComparisonFragment)
    }
}
