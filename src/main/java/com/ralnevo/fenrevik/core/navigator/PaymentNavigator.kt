/*
 * Declares payment Bundle builders: a flat's history with an add-value flag, paying for a flat,
 * and a deal's schedule with a share flag.
 */
package com.ralnevo.fenrevik.core.navigator

import android.os.Bundle

interface PaymentNavigator {

    fun createPaymentsHistoryBundle(
        flatId: Long,
        canAddValue: Boolean
    ): Bundle

    fun createPayForFlatBundle(flatId: Long): Bundle

    fun createPaymentScheduleBundle(dealId: Long, isShare: Boolean): Bundle
}
