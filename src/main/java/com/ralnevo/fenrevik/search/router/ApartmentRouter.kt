/*
 * Sends the single apartment screen on to the details, favourites or comparison screens, each
 * through a fixed navigation action on the fragment's NavController.
 */
package com.ralnevo.fenrevik.search.router

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController

import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleBottomSheetDialogFragment
import com.ralnevo.fenrevik.coreui.presentation.router.BaseRouter
import com.ralnevo.fenrevik.search.R
import com.ralnevo.fenrevik.search.presentation.fragment.ApartmentDetailsFragment

import javax.inject.Inject

class ApartmentRouter @Inject constructor(): BaseRouter {
    override fun moveToBack(activity: FragmentActivity) {
        super.moveToBack(activity)
    }
    fun openApartmentScreen(fragment: Fragment, id: String){
        // The details destination gets its id only through ApartmentDetailsFragment.createBundle,
        // which owns the argument format.
        fragment.findNavController().navigate(R.id.actionApartmentToDetailsFragment, ApartmentDetailsFragment.createBundle(id))
    }
    fun openFavouritesScreen(fragment: Fragment){
        fragment.findNavController().navigate(R.id.actionApartmentToFavouritesFragment)
    }
    /**
     * This method alone is typed to SimpleBottomSheetDialogFragment; the action is still resolved
     * from the NavController found through that fragment.
     */
    fun openComparisonScreen(fragment: SimpleBottomSheetDialogFragment){
        fragment.findNavController().navigate(R.id.actionApartmentToComparisonFragment)
    }
}
