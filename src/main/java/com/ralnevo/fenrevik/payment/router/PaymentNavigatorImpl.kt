/*
 * Supplies argument bundles for the three payment screens to callers that only know the
 * PaymentNavigator interface. Each method passes its ids and flags unchanged to the target
 * fragment's createBundle, so each fragment defines its own bundle keys.
 */
package com.ralnevo.fenrevik.payment.router

import com.ralnevo.fenrevik.core.navigator.PaymentNavigator
import com.ralnevo.fenrevik.payment.presentation.fragment.PayForFlatFragment
import com.ralnevo.fenrevik.payment.presentation.fragment.PaymentScheduleFragment
import com.ralnevo.fenrevik.payment.presentation.fragment.PaymentsHistoryFragment

import javax.inject.Inject

class PaymentNavigatorImpl @Inject constructor() : PaymentNavigator {
  override fun createPayForFlatBundle(flatId: Long) = PayForFlatFragment.createBundle(flatId)

  override fun createPaymentsHistoryBundle(flatId: Long, canAddValue: Boolean) =
    PaymentsHistoryFragment.createBundle(flatId, canAddValue)

  override fun createPaymentScheduleBundle(dealId: Long, isShare: Boolean) =
    PaymentScheduleFragment.createBundle(dealId, isShare)
}
