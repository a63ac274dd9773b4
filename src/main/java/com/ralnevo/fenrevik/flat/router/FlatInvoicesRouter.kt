/*
 * Sends the invoices screen either to a web payment page or to a success result screen.
 * openPayment has the web payment navigator pack the event's init, success and fail URLs and its
 * title into a bundle. openSuccessScreen fills the result screen with the invoice success title,
 * subtitle and icon.
 */
package com.ralnevo.fenrevik.flat.router

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.ralnevo.fenrevik.core.navigator.SimpleWebPaymentNavigator
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleResultFragment
import com.ralnevo.fenrevik.flat.R
import com.ralnevo.fenrevik.flat.presentation.flat.fragment.FlatInvoicesFragment
import com.ralnevo.fenrevik.flat.presentation.flat.viewmodel.event.OpenPaymentEvent

import javax.inject.Inject

class FlatInvoicesRouter @Inject constructor(
        private val webPaymentNavigator: SimpleWebPaymentNavigator

) {

    fun openPayment(fragment: FlatInvoicesFragment, event: OpenPaymentEvent) {
        // The arguments go in the order init, success, fail, title, so swapping them would send
        // the wrong URLs.
        val bundle = webPaymentNavigator.createWebPaymentBundle(
                event.initUrl,
                event.successUrl,
                event.failUrl,
                event.title
        )
        fragment.findNavController()
                .navigate(
                        R.id.actionFlatInvoicesToPayment, bundle
                )
    }
    /**
     * The texts are read through the fragment, so it must be attached to a context when this runs.
     */
    fun openSuccessScreen(fragment: Fragment) {
        fragment.findNavController()
                .navigate(R.id.actionFlatInvoicesToSimpleResult, SimpleResultFragment.createBundle(
                        fragment.getString(R.string.invoice_success_title),
                        fragment.getString(R.string.invoice_success_subtitle),
                        R.drawable.ic_success
                )

                )
    }

}
