/*
 * Routes the main page's actions to other screens, mostly by navigating the fragment's
 * NavController along a named action from the main destination. When the target screen needs
 * arguments, one of the five injected navigators builds the Bundle, so its keys match what that
 * screen reads. Only the flat selector's bundle is built here. Adding and activating a flat skip
 * the NavController and pass the host activity to the flat navigator instead.
 */
package com.ralnevo.fenrevik.pagemain.router

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralnevo.fenrevik.basedeals.flat.model.FlatModel
import com.ralnevo.fenrevik.core.navigator.AdditionalServiceNavigator
import com.ralnevo.fenrevik.core.navigator.DealsNavigator
import com.ralnevo.fenrevik.core.navigator.FlatNavigator
import com.ralnevo.fenrevik.core.navigator.NewsNavigator
import com.ralnevo.fenrevik.core.navigator.ResidentialComplexesNavigator
import com.ralnevo.fenrevik.pagemain.R
import javax.inject.Inject

/**
 * Bundle key under which openFlatSelector stores the flat list; the selector screen must read the
 * same key.
 */
private const val FLATS_ARGS = "FLATS_ARGS"

class MainPageRouter @Inject constructor(
    private val residentialComplexesNavigator: ResidentialComplexesNavigator,
    private val newsNavigator: NewsNavigator,
    private val flatNavigator: FlatNavigator,
    private val additionalServiceNavigator: AdditionalServiceNavigator,
    private val dealsNavigator: DealsNavigator
) {

    /**
     * findNavController throws if the fragment is not inside a NavHost, and navigate throws if
     * this action cannot be reached from the current destination, for example after a second fast
     * tap has already left the main screen.
     */
    fun openCalculatorScreen(fragment: Fragment) {
        fragment.findNavController().navigate(R.id.actionMainToCalculator)
    }

    fun openSearchScreen(fragment: Fragment) {
        fragment.findNavController().navigate(R.id.actionMainToSearch)
    }

    fun openNewsScreen(fragment: Fragment) {
        fragment.findNavController().navigate(R.id.actionMainToNews)
    }

    /**
     * The navigator puts the id under its own key; the action id only picks the destination.
     */
    fun openSingleNewsScreen(fragment: Fragment, id: String) {
        val bundle = newsNavigator.createSingleNewsBundle(id)
        fragment.findNavController().navigate(R.id.actionMainToSingleNews, bundle)
    }

    fun openResidentialComplexesScreen(fragment: Fragment) {
        val bundle = residentialComplexesNavigator.createListBundle()
        fragment.findNavController().navigate(R.id.actionMainToResidentialComplexes, bundle)
    }

    fun openResidentialScreen(fragment: Fragment, id: String) {
        val bundle = residentialComplexesNavigator.createDetailsBundle(id)
        fragment.findNavController().navigate(R.id.actionMainToResidentialDetails, bundle)
    }

    fun openPromotionsScreen(fragment: Fragment) {
        fragment.findNavController().navigate(R.id.actionMainToPromotions)
    }

    /**
     * Promotion arguments also come from the news navigator, not from a separate one.
     */
    fun openPromotionScreen(fragment: Fragment, id: String) {
        fragment.findNavController().navigate(
            R.id.actionMainToSinglePromotion,
            newsNavigator.createSinglePromotionBundle(id)
        )
    }

    fun openDealDetailsScreen(fragment: Fragment, dealId: Long, isShare: Boolean) {
        val bundle = dealsNavigator.createDealDetailsBundle(dealId, isShare)
        fragment.findNavController().navigate(R.id.actionMainToDealDetails, bundle)
    }

    /**
     * Opens through the activity rather than the nav graph; requireActivity throws
     * IllegalStateException if the fragment is detached.
     */
    fun openAddFlatScreen(fragment: Fragment) {
        flatNavigator.openAddFlatScreen(fragment.requireActivity())
    }

    /**
     * A null flat name is sent as an empty string; the account number and id pass through
     * unchanged.
     */
    fun openActivateFlatScreen(fragment: Fragment, flatModel: FlatModel) {
        flatNavigator.openActivateFlatScreen(
            fragment.requireActivity(),
            flatModel.flatAccountNumber,
            flatModel.name.orEmpty(),
            flatModel.id
        )
    }

    fun openFlatDetailsScreen(fragment: Fragment, flatId: Long) {
        val bundle = flatNavigator.createFlatDetailsBundle(flatId)
        fragment.findNavController().navigate(R.id.actionMainToFlatDetails, bundle)
    }

    fun openAdditionalServicesScreen(fragment: Fragment, flatId: String) {
        val bundle = additionalServiceNavigator.createBundle(flatId)
        fragment.findNavController().navigate(R.id.actionMainToAdditionalServicesList, bundle)
    }

    fun openAdditionalServiceScreen(fragment: Fragment, flatId: String, id: String) {
        val bundle = additionalServiceNavigator.createSingleBundle(flatId, id)
        fragment.findNavController().navigate(R.id.actionMainToAdditionalService, bundle)
    }

    fun openFlatSelector(fragment: Fragment, flats: List<FlatModel>) {
        // The list is copied into an ArrayList, so later changes to the caller's list do not reach
        // the bundle.
        val bundle = bundleOf(FLATS_ARGS to ArrayList(flats))
        fragment.findNavController().navigate(R.id.actionMainToFlatSelector, bundle)
    }

    fun openLoyaltyProgramScreen(fragment: Fragment) {
        fragment.findNavController().navigate(R.id.actionMainToLoyaltyProgram)
    }
}
