package com.ralnevo.fenrevik.flatregistration.router

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController

import com.ralnevo.fenrevik.basedialog.RequestHelpDialog
import com.ralnevo.fenrevik.basedialog.RequestHelpType
import com.ralnevo.fenrevik.coreui.presentation.router.BaseRouter
import com.ralnevo.fenrevik.coreui.utils.openDialerApp
import com.ralnevo.fenrevik.flatregistration.R
import com.ralnevo.fenrevik.flatregistration.presentation.payment.fragment.PaymentVariableInfoFragment
import com.ralnevo.fenrevik.flatregistration.presentation.payment.fragment.PaymentVariablesFragment
import com.ralnevo.fenrevik.flatregistration.presentation.registration.fragment.RegistrationInfoFragment
import com.ralnevo.fenrevik.flatregistration.presentation.registration.fragment.RegistrationVariablesFragment

import javax.inject.Inject

/**
 * Router handling navigation inside the flat registration and payment variants screens.
 */
class FlatRegistrationRouter @Inject constructor() : BaseRouter {

    /**
     * Moves back in the navigation stack.
     */
    override fun moveToBack(activity: FragmentActivity) {
        super.moveToBack(activity)
    }

    /**
     * Opens the registration variant with the content [url].
     */
    fun openRegistrationInfoScreen(fragment: RegistrationVariablesFragment, url: String) {
        fragment.findNavController().navigate(
            R.id.actionRegistrationVariablesToRegistrationInfo,
            RegistrationInfoFragment.createBundle(url)
        )
    }

    /**
     * Opens the payment variant with the content [url].
     */
    fun openPaymentInfoScreen(fragment: PaymentVariablesFragment, url: String) {
        fragment.findNavController().navigate(
            R.id.actionPaymentVariablesToPaymentVariableInfo,
            PaymentVariableInfoFragment.createBundle(url)
        )
    }

    /**
     * Opens the dialer with [phoneNumber].
     */
    fun openCallScreen(fragment: RegistrationInfoFragment, phoneNumber: String) {
        fragment.openDialerApp(phoneNumber)
    }

    /**
     * Opens the request help dialog from the registration variant screen.
     */
    fun showRequestHelpDialog(fragment: RegistrationInfoFragment) {
        fragment.findNavController().navigate(
            R.id.actionRegistrationInfoToRequestHelp,
            RequestHelpDialog.createBundle(RequestHelpType.QUESTION)
        )
    }

    /**
     * Opens the request help dialog from the payment variant screen.
     */
    internal fun showRequestHelpDialog(fragment: PaymentVariableInfoFragment) {
        fragment.findNavController().navigate(
            R.id.actionPaymentVariableInfoToRequestHelp,
            RequestHelpDialog.createBundle(RequestHelpType.IPOTEKA)
        )
    }
}
