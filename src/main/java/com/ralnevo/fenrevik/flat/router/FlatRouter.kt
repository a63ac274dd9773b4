/*
 * Routes from the flat details screen to its neighbours: news, counters, payments, extra services,
 * invoices, web payment, a success result and adding a viewer. Each method builds an argument
 * bundle, either through the target screen's own createBundle or through a navigator from another
 * module. It then navigates by a flat details action with the given fragment's nav controller. The
 * flat id travels as a Long for most routes, but invoices and viewers take it as a String.
 */
package com.ralnevo.fenrevik.flat.router

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.ralnevo.fenrevik.core.navigator.AdditionalServiceNavigator
import com.ralnevo.fenrevik.core.navigator.NewsNavigator
import com.ralnevo.fenrevik.core.navigator.PaymentNavigator
import com.ralnevo.fenrevik.core.navigator.SimpleWebPaymentNavigator
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleResultFragment
import com.ralnevo.fenrevik.coreui.presentation.router.BaseRouter
import com.ralnevo.fenrevik.flat.R
import com.ralnevo.fenrevik.flat.presentation.counter.fragment.AddCountersValueFragment
import com.ralnevo.fenrevik.flat.presentation.counter.fragment.CountersHistoryFragment
import com.ralnevo.fenrevik.flat.presentation.flat.fragment.AddViewerFragment
import com.ralnevo.fenrevik.flat.presentation.flat.fragment.FlatInvoicesFragment
import com.ralnevo.fenrevik.flat.presentation.flat.viewmodel.event.OpenPaymentEvent

import javax.inject.Inject

class FlatRouter @Inject constructor(
        private val paymentNavigator: PaymentNavigator,
        private val newsNavigator: NewsNavigator,
        private val additionalServiceNavigator: AdditionalServiceNavigator,
        private val webPaymentNavigator: SimpleWebPaymentNavigator

) : BaseRouter {

    fun openNewsScreen(fragment: Fragment, flatId: Long) {
        fragment.findNavController()
            .navigate(R.id.actionFlatDetailsToMyNews, newsNavigator.createMyNewsBundle(flatId))
    }

    /**
     * This takes a String news id rather than a flat id and hands it to the news navigator.
     */
    fun openSingleNewsScreen(fragment: SimpleFragment, newsId: String) {
        fragment.findNavController()
            .navigate(R.id.actionFlatDetailsToMySingleNews, newsNavigator.createMySingleNewsBundle(newsId))
    }

    /**
     * The counters screen builds its own bundle from flatId.
     */
    fun openAddCountersValueScreen(fragment: Fragment, flatId: Long) {
        fragment.findNavController()
            .navigate(
                R.id.actionFlatDetailsToAddCountersValue,
                AddCountersValueFragment.createBundle(flatId)
            )
    }

    fun openPayForFlatScreen(fragment: SimpleFragment, flatId: Long) {
        fragment.findNavController().navigate(
                R.id.actionFlatDetailsToPayForFlat,
            paymentNavigator.createPayForFlatBundle(flatId)
        )
    }

    /**
     * The pair is unpacked in order: first as the Long and second as the Boolean, so (42L, true)
     * gives createPaymentsHistoryBundle(42, true).
     */
    fun openPaymentsHistoryScreen(fragment: Fragment, data: Pair<Long, Boolean>) {
        fragment.findNavController().navigate(
                R.id.actionFlatDetailsToPaymentsHistory,
                paymentNavigator.createPaymentsHistoryBundle(data.first, data.second)
        )
    }

    /**
     * This uses the same pair order as the payments history route, but fills the counters history
     * bundle.
     */
    fun openCountersHistoryScreen(fragment: SimpleFragment, data: Pair<Long, Boolean>) {
        fragment.findNavController().navigate(
                R.id.actionFlatDetailsToCountersHistory, CountersHistoryFragment.createBundle(data.first, data.second)
        )
    }

    /**
     * The services navigator takes a String, so the Long id is converted here, and 42 becomes
     * "42".
     */
    fun openAdditionalServices(fragment: SimpleFragment, flatId: Long) {
        fragment.findNavController()
            .navigate(
                R.id.actionFlatDetailsToAdditionalServices,
                additionalServiceNavigator.createBundle(flatId.toString())
            )
    }

    /**
     * Unlike most routes here, this one receives the flat id already as a String.
     */
    fun openFlatInvoicesScreen(fragment: SimpleFragment, flatId: String) {
        fragment.findNavController()
            .navigate(R.id.actionFlatDetailsToFlatInvoices, FlatInvoicesFragment.createBundle(flatId))
    }

    /**
     * This builds the same bundle as the invoices router, but it navigates by the flat details
     * action, so it must be called from the details destination.
     */
    fun openPayment(fragment: Fragment, event: OpenPaymentEvent) {
        val bundle = webPaymentNavigator.createWebPaymentBundle(
            event.initUrl,
            event.successUrl,
            event.failUrl,
            event.title
        )
        fragment.findNavController()
            .navigate(
                R.id.actionFlatDetailsToPayment, bundle
            )
    }

    /**
     * The title and subtitle come from fragment.getString, which needs the fragment attached to a
     * context.
     */
    fun openSuccessScreen(fragment: Fragment) {
        fragment.findNavController()
            .navigate(R.id.actionFlatDetailsToSimpleResult, SimpleResultFragment.createBundle(
                    fragment.getString(R.string.invoice_success_title),
                    fragment.getString(R.string.invoice_success_subtitle),
                    R.drawable.ic_success
                )

            )
    }

    /**
     * As with invoices, flatId arrives as a String and goes straight to the viewer screen's
     * bundle.
     */
    fun openAddViewerScreen(fragment: Fragment, flatId: String) {
        fragment.findNavController().navigate(R.id.actionFlatDetailsToAddViewer, AddViewerFragment.createBundle(flatId))
    }
}
