/*
 * Moves the apartment search screen to the details, parameter editing, favourites, comparison,
 * single apartment and single complex selector screens. Each method follows one navigation action
 * from the search destination, and where the target needs input it delegates bundle building to
 * that target fragment's createBundle, so each screen keeps control of its own argument keys.
 */
package com.ralnevo.fenrevik.search.router

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController

import com.ralnevo.fenrevik.basedeals.search.dto.ApartmentMatrixModel
import com.ralnevo.fenrevik.coreui.presentation.router.BaseRouter
import com.ralnevo.fenrevik.search.R
import com.ralnevo.fenrevik.search.presentation.fragment.ApartmentDetailsFragment
import com.ralnevo.fenrevik.search.presentation.fragment.ApartmentFragment
import com.ralnevo.fenrevik.search.presentation.fragment.ApartmentSearchFragment
import com.ralnevo.fenrevik.search.presentation.fragment.SearchParamsFragment
import com.ralnevo.fenrevik.search.presentation.fragment.SingleComplexSelectorFragment
import com.ralnevo.fenrevik.search.presentation.model.UserSearchParams

import javax.inject.Inject

class ApartmentSearchRouter @Inject constructor() : BaseRouter {
    override fun moveToBack(activity: FragmentActivity) {
        super.moveToBack(activity)
    }

    /**
     * Passes only the apartment id; the details screen is expected to load everything else from
     * it.
     */
    fun openApartmentDetails(fragment: Fragment, id: String) {
        fragment.findNavController()
            .navigate(
                R.id.actionSearchToApartmentDetails,
                ApartmentDetailsFragment.createBundle(id)
            )
    }

    /**
     * The current search parameters are handed over so the parameter screen opens prefilled rather
     * than empty.
     */
    fun openChangeParamsScreen(fragment: ApartmentSearchFragment, currentParams: UserSearchParams) {
        fragment.findNavController().navigate(
            R.id.actionSearchToParamsFragment,
            SearchParamsFragment.createBundle(currentParams)
        )
    }

    fun openFavouritesScreen(fragment: Fragment) {
        fragment.findNavController().navigate(R.id.actionSearchToFavourites)
    }

    fun openComparisonScreen(fragment: Fragment) {
        fragment.findNavController().navigate(R.id.actionSearchToComparisonFragment)
    }

    /**
     * Unlike openApartmentDetails, which sends only an id, this passes a whole
     * ApartmentMatrixModel into the bundle.
     */
    fun openApartment(fragment: Fragment, apartment: ApartmentMatrixModel) {
        fragment.findNavController()
            .navigate(
                R.id.actionSearchToApartment,
                ApartmentFragment.createBundle(apartment)
            )
    }

    /**
     * The complex id goes into the bundle through SingleComplexSelectorFragment.createBundle, so
     * that fragment defines how it is stored.
     */
    fun openSingleComplexSelector(fragment: Fragment, complexId: String) {
        fragment.findNavController().navigate(
            R.id.actionSearchToSingleComplexSelector,
            SingleComplexSelectorFragment.createBundle(complexId)
        )
    }
}
