/*
 * Moves between payment screens with the Navigation component. Each method builds the target
 * fragment's argument bundle and navigates by an action id through the fragment's NavController.
 * Actions are resolved against the controller's current destination, so a method works only when
 * called from the screen where its action starts. The three result screens share one action and
 * one SimpleResultFragment and differ only in title, text and icon.
 */
package com.ralnevo.fenrevik.payment.router

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController

import com.ralnevo.fenrevik.basedialog.RequestHelpDialog
import com.ralnevo.fenrevik.basedialog.RequestHelpType
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleResultFragment
import com.ralnevo.fenrevik.coreui.presentation.router.BaseRouter
import com.ralnevo.fenrevik.payment.R
import com.ralnevo.fenrevik.payment.presentation.fragment.CalculatorFragment
import com.ralnevo.fenrevik.payment.presentation.fragment.PayForFlatFragment
import com.ralnevo.fenrevik.payment.presentation.fragment.PaymentTypeFragment
import com.ralnevo.fenrevik.payment.presentation.fragment.PaymentWebFragment
import com.ralnevo.fenrevik.payment.presentation.fragment.PaymentsHistoryFragment

import javax.inject.Inject

class PaymentRouter @Inject constructor() : BaseRouter {
  /**
   * Uses the history-to-pay action, so the caller must be on the payments history screen.
   */
  fun openPayForFlatScreen(fragment: SimpleFragment, flatId: Long) {
    fragment.findNavController()
      .navigate(R.id.actionPaymentsHistoryToPayForFlat, PayForFlatFragment.createBundle(flatId))
  }

  /**
   * Always opens history with canAddValue false, unlike PaymentNavigatorImpl, which lets callers
   * choose.
   */
  fun openPaymentsHistoryScreen(fragment: Fragment, flatId: Long) {
    fragment.findNavController()
      .navigate(
        R.id.actionPayForFlatToHistory,
        PaymentsHistoryFragment.createBundle(flatId, false)
      )
  }

  /**
   * Strings are read through the passed fragment, so it must be attached to a context when this
   * runs.
   */
  fun openSuccessPaymentScreen(fragment: Fragment) {
    fragment.findNavController().navigate(
      R.id.actionPaymentTypeToSimpleResult,
      SimpleResultFragment.createBundle(
        fragment.getString(R.string.payment_success_title),
        fragment.getString(R.string.payment_success_text),
        R.drawable.ic_success
      )
    )
  }

  fun openFailedPaymentScreen(fragment: SimpleFragment) {
    fragment.findNavController().navigate(
      R.id.actionPaymentTypeToSimpleResult,
      SimpleResultFragment.createBundle(
        fragment.getString(R.string.payment_failed_title),
        fragment.getString(R.string.payment_failed_text),
        R.drawable.ic_failure
      )
    )
  }

  /**
   * Third result variant, built from the processing title, text and icon.
   */
  fun openUnknownPaymentScreen(fragment: SimpleFragment) {
    fragment.findNavController().navigate(
      R.id.actionPaymentTypeToSimpleResult,
      SimpleResultFragment.createBundle(
        fragment.getString(R.string.payment_processing_title),
        fragment.getString(R.string.payment_processing_text),
        R.drawable.ic_payment_processing
      )
    )
  }

  fun openPaymentType(fragment: SimpleFragment, dealId: Long) {
    fragment.findNavController().navigate(
      R.id.actionPaymentScheduleToPaymentType,
      PaymentTypeFragment.createBundle(dealId)
    )
  }

  fun openWebPayment(fragment: SimpleFragment, url: String) {
    fragment.findNavController().navigate(
      R.id.actionPaymentTypeToWebPayment,
      PaymentWebFragment.createBundle(url)
    )
  }

  /**
   * Opens the help request dialog with the IPOTEKA type, starting from the calculator screen.
   */
  fun openRequestHelpDialog(fragment: CalculatorFragment) {
    fragment.findNavController().navigate(R.id.actionCalculatorToRequestHelp,
      RequestHelpDialog.createBundle(RequestHelpType.IPOTEKA)
    )
  }

  /**
   * Adds nothing to the BaseRouter default; it only calls super.
   */
  override fun moveToBack(activity: FragmentActivity) {
    super.moveToBack(activity)
  }
}
