/*
 * Routes the apartment details screen to its neighbouring screens. Most methods resolve the
 * fragment's NavController and follow a fixed action from the details destination; some attach an
 * argument bundle built by NewsNavigator or RequestHelpDialog. URL opening, sharing and photo
 * viewing instead go through helper extensions or start PhotoViewerActivity, outside the
 * navigation graph.
 */
package com.ralnevo.fenrevik.search.router

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController

import com.ralnevo.fenrevik.basedialog.RequestHelpDialog
import com.ralnevo.fenrevik.basedialog.RequestHelpType
import com.ralnevo.fenrevik.core.navigator.NewsNavigator
import com.ralnevo.fenrevik.core.navigator.PaymentNavigator
import com.ralnevo.fenrevik.coreui.presentation.activity.PhotoViewerActivity
import com.ralnevo.fenrevik.coreui.presentation.fragment.PhotoViewerObject
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.router.BaseRouter
import com.ralnevo.fenrevik.coreui.utils.openShareDialog
import com.ralnevo.fenrevik.coreui.utils.openUrl
import com.ralnevo.fenrevik.search.R
import com.ralnevo.fenrevik.search.presentation.fragment.ApartmentDetailsFragment

import javax.inject.Inject

class ApartmentDetailsRouter @Inject constructor(
    private val newsNavigator: NewsNavigator,
    private val paymentNavigator: PaymentNavigator
): BaseRouter {
    override fun moveToBack(activity: FragmentActivity) {
        super.moveToBack(activity)
    }

    /**
     * The string goes straight to the fragment's openUrl extension, so no navigation graph action
     * is involved here.
     */
    fun openUrlScreen(fragment: SimpleFragment, data: String){
        fragment.openUrl(data)
    }
    fun openNewsScreen(fragment: Fragment){
        // Like every findNavController call in this class, this needs the fragment to sit inside a
        // NavHost, and the action must be reachable from the current destination, or the
        // Navigation library throws.
        fragment.findNavController().navigate(R.id.actionApartmentDetailsToNews)
    }
    fun openCalculatorScreen(fragment: SimpleFragment){
        fragment.findNavController().navigate(R.id.actionApartmentDetailsToCalculator)
    }
    fun openSingleNewsScreen(fragment: SimpleFragment, newsId: String){
        // The id is not placed in a bundle here: NewsNavigator builds the argument bundle that the
        // single news destination reads, so its keys are defined there.
        fragment.findNavController().navigate(R.id.actionApartmentDetailsToSingleNews, newsNavigator.createSingleNewsBundle(newsId))
    }
    fun openFavouritesScreen(fragment: Fragment){
        fragment.findNavController().navigate(R.id.actionApartmentDetailsToFavourites)
    }
    fun openComparisonScreen(fragment: Fragment){
        fragment.findNavController().navigate(R.id.actionApartmentDetailsToComparison)
    }
    fun openPhotoScreen(fragment: ApartmentDetailsFragment, data: PhotoViewerObject){
        // Starts a separate activity from the fragment's host activity instead of navigating;
        // requireActivity throws if the fragment is detached.
        PhotoViewerActivity.newInstance(fragment.requireActivity(), data)
    }
    fun openSinglePromotionScreen(fragment: Fragment, id: String){
        // Built the same way as the single news bundle, through NewsNavigator.
        fragment.findNavController().navigate(R.id.actionApartmentDetailsToSinglePromotion, newsNavigator.createSinglePromotionBundle(id))
    }
    fun openShareUrlScreen(fragment: Fragment, url: String){
        fragment.openShareDialog(url)
    }

    fun openPaymentTypesScreen(fragment: Fragment){
        fragment.findNavController().navigate(R.id.actionApartmentDetailsToPaymentVariables)
    }

    fun showRequestHelpDialog(
        fragment: ApartmentDetailsFragment,
        residentialCode: String,
        apartmentCode: String,
        requestHelpType: RequestHelpType
    ){
        // createBundle takes the help type first, then the residential code, then the apartment
        // code, which differs from this method's parameter order, so the two codes must not be
        // swapped when editing this call.
        fragment.findNavController().navigate(
            R.id.actionApartmentDetailsToRequestHelp,
            RequestHelpDialog.createBundle(requestHelpType, residentialCode, apartmentCode)
        )
    }

}
