/*
 * Holds the history as pages, each pairing a String with a ViewTypeListViewObject.
 */
package com.ralnevo.fenrevik.payment.presentation.model

import com.ralnevo.fenrevik.coreui.presentation.widgets.container.ViewTypeListViewObject

data class PaymentsHistoryScreenObject(
    val pages: List<Pair<String, ViewTypeListViewObject>>
)
