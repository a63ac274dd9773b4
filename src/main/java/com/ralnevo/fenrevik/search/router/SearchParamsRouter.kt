/*
 * Opens the complex and house selectors from the search parameters screen. Both methods wrap the
 * selected complexes in ComplexSelectorParams and navigate with Safe Args directions generated for
 * SearchParamsFragment, so argument types are checked at compile time.
 */
package com.ralnevo.fenrevik.search.router

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController

import com.ralnevo.fenrevik.coreui.presentation.router.BaseRouter
import com.ralnevo.fenrevik.search.presentation.fragment.SearchParamsFragmentDirections
import com.ralnevo.fenrevik.search.presentation.model.ComplexSelectorParams
import com.ralnevo.fenrevik.search.presentation.model.SelectedComplex

import javax.inject.Inject

class SearchParamsRouter @Inject constructor(): BaseRouter {
    override fun moveToBack(activity: FragmentActivity) {
        super.moveToBack(activity)
    }

    fun openComplexSelector(fragment: Fragment, complexes: List<SelectedComplex>){
        // The list goes into ComplexSelectorParams because the generated action takes that type as
        // its argument.
        val params = ComplexSelectorParams(complexes)
        val directions = SearchParamsFragmentDirections.actionParamsToComplexSelector(params)
        fragment.findNavController().navigate(directions)
    }

    fun openHouseSelector(fragment: Fragment, complexes: List<SelectedComplex>){
        val params = ComplexSelectorParams(complexes)
        // Uses the same params type as the complex selector, so both selectors receive the current
        // selection in the same form.
        val directions = SearchParamsFragmentDirections.actionParamsToHouseSelectorFragment(params)
        fragment.findNavController().navigate(directions)
    }

}
