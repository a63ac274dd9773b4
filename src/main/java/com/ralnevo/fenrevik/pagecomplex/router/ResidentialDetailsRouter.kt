/*
 * Routes the actions of the residential details screen, and each method acts only on the fragment
 * passed in, keeping no state of its own. In-graph moves use navigation action ids, with bundles
 * from SearchNavigator, NewsNavigator or RequestHelpDialog. URLs, map points and phone numbers go
 * to the coreui extension helpers, and photos go to PhotoViewerActivity.
 */
package com.ralnevo.fenrevik.pagecomplex.router

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralnevo.fenrevik.basedialog.RequestHelpDialog
import com.ralnevo.fenrevik.basedialog.RequestHelpType
import com.ralnevo.fenrevik.core.model.LatitudeLongitude
import com.ralnevo.fenrevik.core.navigator.NewsNavigator
import com.ralnevo.fenrevik.core.navigator.PaymentNavigator
import com.ralnevo.fenrevik.core.navigator.SearchNavigator
import com.ralnevo.fenrevik.coreui.presentation.activity.PhotoViewerActivity
import com.ralnevo.fenrevik.coreui.presentation.fragment.PhotoViewerObject
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.router.BaseRouter
import com.ralnevo.fenrevik.coreui.utils.openDialerApp
import com.ralnevo.fenrevik.coreui.utils.openMapsApp
import com.ralnevo.fenrevik.coreui.utils.openUrl
import com.ralnevo.fenrevik.pagecomplex.R
import javax.inject.Inject

/**
 * Router for building the hierarchy of [ResidentialDetailsFragment]
 */
class ResidentialDetailsRouter @Inject constructor(
        private val newsNavigator: NewsNavigator,
        private val paymentNavigator: PaymentNavigator,
        private val searchNavigator: SearchNavigator
) : BaseRouter {

    fun openApartmentSearchScreen(fragment: Fragment, residentialId: String) {
        fragment.findNavController().navigate(
            R.id.actionResidentialToApartmentSearch,
            searchNavigator.createSearchBundle(residentialId)
        )
    }

    /**
     * Navigates without arguments, so the calculator destination gets no bundle from here.
     */
    fun openCalculatorScreen(fragment: SimpleFragment) {
        fragment.findNavController().navigate(R.id.actionResidentialToCalculator)
    }

    fun openUrlScreen(fragment: SimpleFragment, data: String) {
        fragment.openUrl(data)
    }

    /**
     * Uses requireContext, which throws if the fragment is not attached, and hands that context
     * with the photo data to PhotoViewerActivity.newInstance.
     */
    fun openPhotoScreen(fragment: SimpleFragment, data: PhotoViewerObject) {
        fragment.requireContext().run { PhotoViewerActivity.newInstance(this, data) }
    }

    fun openNewsScreen(fragment: Fragment) {
        fragment.findNavController().navigate(R.id.actionResidentialToNews)
    }

    /**
     * The bundle comes from NewsNavigator.createSingleNewsBundle rather than from a fragment in
     * this module.
     */
    fun openSingleNewsScreen(fragment: SimpleFragment, newsId: String) {
        fragment.findNavController().navigate(R.id.actionResidentialToSingleNews, newsNavigator.createSingleNewsBundle(newsId))
    }

    fun openPaymentTypesScreen(fragment: SimpleFragment) {
        fragment.findNavController().navigate(R.id.actionResidentialToPaymentVariables)
    }

    /**
     * Passes the coordinates to the openMapsApp extension rather than to a navigation action.
     */
    fun openMapScreen(fragment: SimpleFragment, latLng: LatitudeLongitude) {
        fragment.openMapsApp(latLng)
    }

    fun openDialerScreen(fragment: SimpleFragment, phoneNumber: String) {
        fragment.openDialerApp(phoneNumber)
    }

    /**
     * Opens the request-help dialog as a navigation destination, with type EXCURSION and the
     * residential code as its first two arguments.
     */
    fun showRequestExcursionDialog(fragment: Fragment, residentialCode: String) {
        fragment.findNavController().navigate(
            R.id.actionResidentialToRequestHelp,
            RequestHelpDialog.createBundle(RequestHelpType.EXCURSION, residentialCode, "")
        )
    }
}
