/*
 * Navigates to a single promotion either from the promotions list or from another single
 * promotion, each with its own navigation action, and opens a share dialog for a URL.
 */
package com.ralnevo.fenrevik.news.routing

import androidx.navigation.fragment.findNavController

import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.router.BaseRouter
import com.ralnevo.fenrevik.coreui.utils.openShareDialog
import com.ralnevo.fenrevik.news.R
import com.ralnevo.fenrevik.news.presentation.promotions.fragment.PromotionsFragment
import com.ralnevo.fenrevik.news.presentation.promotions.fragment.SinglePromotionFragment

import javax.inject.Inject

public class PromotionsRouter @Inject constructor(
) : BaseRouter {

    /**
     * The overload is chosen by the fragment's static type; this one uses the action that leaves
     * the list screen.
     */
    fun openSinglePromotionScreen(
        fragment: PromotionsFragment,
        id: String
    ) {
        fragment.findNavController().navigate(
            R.id.actionPromotionsToSinglePromotion,
            SinglePromotionFragment.createBundle(id)
        )
    }

    /**
     * Used from a single promotion screen to open another one, through the action defined on that
     * destination.
     */
    fun openSinglePromotionScreen(
        fragment: SinglePromotionFragment,
        id: String
    ) {
        fragment.findNavController().navigate(
            R.id.actionPromotionToSinglePromotion,
            SinglePromotionFragment.createBundle(id))
    }

    fun openShareDialog(fragment: SimpleFragment, url: String) {
        fragment.openShareDialog(url)
    }
}
