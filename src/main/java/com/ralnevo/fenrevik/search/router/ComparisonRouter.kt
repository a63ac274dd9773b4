/*
 * Opens apartment details from the comparison screen, passing the chosen apartment id through a
 * navigation action.
 */
package com.ralnevo.fenrevik.search.router

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController

import com.ralnevo.fenrevik.coreui.presentation.router.BaseRouter
import com.ralnevo.fenrevik.search.R
import com.ralnevo.fenrevik.search.presentation.fragment.ApartmentDetailsFragment

import javax.inject.Inject

class ComparisonRouter @Inject constructor(): BaseRouter {
    override fun moveToBack(activity: FragmentActivity) {
        super.moveToBack(activity)
    }

    /**
     * Uses the same bundle builder as the other routers, so details opened from here read the id
     * the same way.
     */
    fun openApartmentScreen(fragment: Fragment, id: String){
        fragment.findNavController().navigate(
            R.id.actionComparisonToApartmentDetailsFragment,
            ApartmentDetailsFragment.createBundle(id)
        )
    }
}
