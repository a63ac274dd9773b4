/*
 * Routes the loyalty-program screens. Most methods look up the calling fragment's NavController
 * and navigate by an action id, passing a Bundle that the destination fragment's createBundle
 * builds from plain values or from a MapInitData or PromotionInitData holder. Dialing a number and
 * opening a URL go to core UI extension functions instead of the nav graph. The support chat is
 * reached through a deep-link Uri.
 */
package com.fenrevik.loyalty_program.router

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.ralnevo.fenrevik.core.navigator.BaseAppNavigator
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.router.BaseRouter
import com.ralnevo.fenrevik.coreui.utils.openDialerApp
import com.ralnevo.fenrevik.coreui.utils.openUrl
import com.fenrevik.loyalty_program.R
import com.fenrevik.loyalty_program.presentation.fragment.LoyaltyProgramMapFragment
import com.fenrevik.loyalty_program.presentation.fragment.LoyaltyProgramPartnerFragment
import com.fenrevik.loyalty_program.presentation.fragment.LoyaltyProgramPromotionFragment
import javax.inject.Inject

class LoyaltyProgramRouter @Inject constructor(
    private val baseAppNavigator: BaseAppNavigator
) : BaseRouter {

    /**
     * The partner id and category name travel in the destination's bundle. Navigation throws
     * IllegalArgumentException if the action id can't be resolved from the current destination.
     */
    fun openPartner(fragment: SimpleFragment, id: String, categoryName: String) {
        fragment.findNavController().navigate(
            R.id.actionLoyaltyProgramPartnersToPartner,
            LoyaltyProgramPartnerFragment.createBundle(id, categoryName)
        )
    }

    fun openPartnersList(fragment: Fragment) {
        fragment.findNavController().navigate(
            R.id.actionLoyaltyProgramCardToPartners
        )
    }

    fun openRegionSelector(fragment: SimpleFragment) {
        fragment.findNavController().navigate(
            R.id.actionLoyaltyProgramPartnersToRegionSelector
        )
    }

    /**
     * Unpacks the holder into three arguments for createBundle, in the order id, partnerId,
     * categoryName.
     */
    fun openPromotion(fragment: SimpleFragment, data: PromotionInitData) {
        fragment.findNavController().navigate(
            R.id.actionLoyaltyProgramPartnerToPromotion,
            LoyaltyProgramPromotionFragment.createBundle(data.id, data.partnerId, data.categoryName)
        )
    }

    fun openPhoneNumber(fragment: SimpleFragment, phoneNumber: String) {
        fragment.openDialerApp(phoneNumber)
    }

    fun openUrl(fragment: SimpleFragment, url: String) {
        fragment.openUrl(url)
    }

    /**
     * The compiler picks between the two openAddress overloads by the argument's static type. The
     * partner screen uses its own action to the map, and a caller typed only as SimpleFragment can
     * use neither overload.
     */
    fun openAddress(fragment: LoyaltyProgramPartnerFragment, mapInitData: MapInitData) {
        fragment.findNavController().navigate(
            R.id.actionLoyaltyProgramPartnerToMap,
            LoyaltyProgramMapFragment.createBundle(mapInitData)
        )
    }

    /**
     * Same map bundle as the partner overload, but reached through the promotion screen's action.
     */
    fun openAddress(fragment: LoyaltyProgramPromotionFragment, mapInitData: MapInitData) {
        fragment.findNavController().navigate(
            R.id.actionLoyaltyProgramPromotionToMap,
            LoyaltyProgramMapFragment.createBundle(mapInitData)
        )
    }

    fun openSupportChat(fragment: SimpleFragment) {
        // Navigation throws IllegalArgumentException unless a destination in the graph declares a
        // deep link matching this Uri.
        fragment.findNavController().navigate(Uri.parse("fenrevik://chat.com"))
    }

    /**
     * Only calls the BaseRouter implementation, so behaviour stays the interface default.
     */
    override fun moveToBack(activity: FragmentActivity) {
        super.moveToBack(activity)
    }
}
