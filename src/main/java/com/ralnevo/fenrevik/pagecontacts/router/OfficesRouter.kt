/*
 * Turns contact-screen requests into navigation. In-app screens are opened through the fragment's
 * NavController with action ids and argument bundles. External apps are opened through the coreui
 * launch helpers. Every method takes the current fragment, so the router keeps no state and is
 * injected without arguments.
 */
package com.ralnevo.fenrevik.pagecontacts.router

import androidx.navigation.fragment.findNavController

import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.router.BaseRouter
import com.ralnevo.fenrevik.coreui.utils.openDialerApp
import com.ralnevo.fenrevik.coreui.utils.openMailApp
import com.ralnevo.fenrevik.coreui.utils.openMapsApp
import com.ralnevo.fenrevik.coreui.utils.openUrl
import com.ralnevo.fenrevik.pagecontacts.R
import com.ralnevo.fenrevik.pagecontacts.presentation.fragment.SingleOfficeFragment
import com.ralnevo.fenrevik.pagecontacts.presentation.fragment.SingleServiceFragment

import javax.inject.Inject

class OfficesRouter @Inject constructor() : BaseRouter {

    /**
     * Each action id must exist from the current destination, otherwise navigate throws
     * IllegalArgumentException.
     */
    fun openSingleOfficeScreen(fragment: SimpleFragment, id: String) =
        fragment.findNavController().navigate(
            R.id.actionContactsToSingleOffice,
            SingleOfficeFragment.createBundle(id)
        )

    fun openSingleServiceScreen(fragment: SimpleFragment, id: String) =
        fragment.findNavController().navigate(
            R.id.actionContactsToSingleService,
            SingleServiceFragment.createBundle(id)
        )

    fun openDialerScreen(fragment: SimpleFragment, phone: String) =
        fragment.openDialerApp(phoneNumber = phone)

    fun openUrlScreen(fragment: SimpleFragment, url: String) =
        fragment.openUrl(url = url)

    /**
     * No bundle is passed, unlike the office and service screens.
     */
    fun openRegionSelector(fragment: SimpleFragment) =
        fragment.findNavController().navigate(R.id.actionContactsToRegionSelector)

    /**
     * Only the recipient is supplied, and the subject is always blank.
     */
    fun openMailScreen(fragment: SimpleFragment, email: String) =
        fragment.openMailApp(mail = email, subject = "")

    fun openNavigatorScreen(fragment: SimpleFragment, address: String) =
        fragment.openMapsApp(address = address)

}
