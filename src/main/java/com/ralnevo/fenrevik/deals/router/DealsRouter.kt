/*
 * Turns user actions on deals screens into Jetpack Navigation moves. Most open methods build an
 * argument Bundle, either from the target fragment's own createBundle or from a navigator supplied
 * by another feature, and then fire a fixed action id on the calling fragment's NavController. The
 * caller type in each signature decides which graph action applies, which is why the two
 * openFlatRegistrationScreen overloads use different actions. URL and photo requests do not use
 * the nav graph. No state is held beyond the two injected navigators.
 */
package com.ralnevo.fenrevik.deals.router

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController

import com.ralnevo.fenrevik.basedeals.deal.response.DealInfoDocModel
import com.ralnevo.fenrevik.core.model.ServiceCompanyDTO
import com.ralnevo.fenrevik.core.navigator.PaymentNavigator
import com.ralnevo.fenrevik.core.navigator.ServiceCompanyNavigator
import com.ralnevo.fenrevik.coreui.presentation.activity.PhotoViewerActivity
import com.ralnevo.fenrevik.coreui.presentation.fragment.PhotoViewerObject
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.router.BaseRouter
import com.ralnevo.fenrevik.coreui.utils.openUrl
import com.ralnevo.fenrevik.deals.R
import com.ralnevo.fenrevik.deals.presentation.fragment.DealDetailsFragment
import com.ralnevo.fenrevik.deals.presentation.fragment.DocsFragment
import com.ralnevo.fenrevik.deals.presentation.fragment.InspectionFragment
import com.ralnevo.fenrevik.deals.presentation.fragment.InstructionFragment
import com.ralnevo.fenrevik.deals.presentation.fragment.ScheduleFragment
import com.ralnevo.fenrevik.deals.presentation.viewmodel.OpenInspectionAction

import javax.inject.Inject

/**
 * Router handling navigation inside deals feature, including URL opening.
 *
 * @constructor Inject dependencies.
 */
class DealsRouter @Inject constructor(
    private val serviceCompanyNavigator: ServiceCompanyNavigator,
    private val paymentNavigator: PaymentNavigator
) : BaseRouter {
    /**
     * Moves back in the navigation stack.
     */
    override fun moveToBack(activity: FragmentActivity) {
        // Adds nothing of its own; behaviour is whatever the BaseRouter default defines.
        super.moveToBack(activity)
    }
   /**
     * Opens site URL.
     */
    fun openSiteScreen(fragment: InstructionFragment, data: String) {
        // The string goes unchanged to the coreui openUrl extension; nothing here checks it.
        fragment.openUrl(data)
    }
    /**
     * Opens flat registration flow from inspection instructions.
     */
    fun openFlatRegistrationScreen(fragment: InstructionFragment) {
        // Uses the parent fragment's controller because the action starts from the inspection
        // destination; with no parent fragment the call is silently skipped.
        fragment.parentFragment?.findNavController()?.navigate(R.id.actionInspectionToRegistrationVariables)
    }
   /**
     * Opens deal details payment schedule screen.
     */
    fun openPaymentScheduleScreen(fragment: DealDetailsFragment, dealId: Long, isShare: Boolean) {
        // PaymentNavigator builds the arguments, so this router never depends on the payment
        // screen's argument keys.
        val bundle = paymentNavigator.createPaymentScheduleBundle(dealId, isShare)
        // findNavController throws if the fragment is not hosted in a NavHost, and navigate throws
        // if this action is not valid from the current destination; the same holds for the other
        // DealDetailsFragment methods.
        fragment.findNavController().navigate(R.id.actionDealDetailsToPaymentSchedule, bundle)
    }
   /**
     * Opens flat registration flow from deal details.
     */
    fun openFlatRegistrationScreen(fragment: DealDetailsFragment) {
        fragment.findNavController().navigate(R.id.actionDealDetailsToRegistrationVariables)
    }
    /**
     * Opens deal details inspection screen with checklist and documents.
     */
    fun openInspectionDocsScreen(fragment: DealDetailsFragment, action: OpenInspectionAction) {
        // The four action fields are passed by position, so their order must match
        // InspectionFragment.createBundle's parameters.
        val bundle = InspectionFragment.createBundle(
            action.dealId,
            action.isShare,
            action.isChecklistFirst,
            action.hasChecklist
        )
        fragment.findNavController().navigate(R.id.actionDealDetailsToInspection, bundle)
    }
     /**
     * Opens deal details inspection scheduling screen.
     */
    fun openSchedulingScreen(fragment: DealDetailsFragment, dealId: Long, isShare: Boolean) {
        // The schedule screen gets the same deal id and share flag that the payment schedule
        // receives.
        val bundle = ScheduleFragment.createBundle(dealId, isShare)
        fragment.findNavController().navigate(R.id.actionDealDetailsToSchedule, bundle)
    }
    /**
     * Opens deal details service company screen.
     */
    fun openServiceCompanyScreen(fragment: DealDetailsFragment, data: ServiceCompanyDTO) {
        // The service company screen lives in another feature, so its Bundle comes from
        // ServiceCompanyNavigator.
        val bundle = serviceCompanyNavigator.createServiceCompanyBundle(data)
        fragment.findNavController().navigate(R.id.actionDealDetailsToServiceCompany, bundle)
    }
     /**
     * Opens deal details documents screen.
     */
    fun openDocsScreen(fragment: DealDetailsFragment, docList: List<DealInfoDocModel>) {
        // The whole document list travels inside the Bundle; an empty list is passed on as is.
        val bundle = DocsFragment.createBundle(docList)
        fragment.findNavController().navigate(R.id.actionDealDetailsToDocs, bundle)
    }
    /**
     * Opens photo screen with provided payload.
     */
    fun openPhotoScreen(fragment: SimpleFragment, data: PhotoViewerObject) {
        // If the fragment has no activity, for example after it is detached, newInstance is not
        // called and no photo is shown.
        fragment.activity?.let { PhotoViewerActivity.newInstance(it, data) }
    }
}
