/*
 * Moves from the residential complexes list to the details screen or to apartment search through
 * navigation actions. The argument bundles come from the details fragment or from SearchNavigator.
 */
package com.ralnevo.fenrevik.pagecomplex.router

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralnevo.fenrevik.core.navigator.SearchNavigator
import com.ralnevo.fenrevik.coreui.presentation.router.BaseRouter
import com.ralnevo.fenrevik.pagecomplex.R
import com.ralnevo.fenrevik.pagecomplex.presentation.fragment.ResidentialDetailsFragment
import javax.inject.Inject

/**
 * Router for building the hierarchy of [ResidentialComplexesFragment]
 */
class ResidentialComplexesRouter @Inject constructor(
    private val searchNavigator: SearchNavigator
): BaseRouter {

    fun openResidentialDetailsScreen(fragment: Fragment, residentialId: String) {
        fragment.findNavController().navigate(R.id.actionResidentialComplexesToResidentialDetails,
                ResidentialDetailsFragment.createBundle(residentialId))
    }

    /**
     * A null residentialId, the default, is passed straight to createSearchBundle.
     */
    fun openApartmentSearchScreen(fragment: Fragment, residentialId: String? = null) {
        fragment.findNavController().navigate(
                R.id.actionResidentialComplexesToApartmentSearch,
                searchNavigator.createSearchBundle(residentialId)
        )
    }

    fun openApartmentSearchParamsScreen(fragment: Fragment) {
        // Search must be opened first because the second action id is resolved against the
        // destination this call reaches. This also leaves search under the params screen on the
        // back stack.
        openApartmentSearchScreen(fragment)

        fragment.findNavController().navigate(
                R.id.actionSearchToParamsFragment,
                searchNavigator.createSearchParamsBundle()
        )
    }


}
