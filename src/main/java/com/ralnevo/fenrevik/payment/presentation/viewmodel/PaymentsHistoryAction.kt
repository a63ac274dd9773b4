/*
 * Carries UI events; the view model fills one field per instance and leaves the other null.
 */
package com.ralnevo.fenrevik.payment.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction

class PaymentsHistoryAction(
    val openPayForFlatScreen: DataAction<Long>? = null,
    val downloadReceipt: DataAction<String>? = null
)
