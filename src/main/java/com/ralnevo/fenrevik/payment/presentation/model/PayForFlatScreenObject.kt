/*
 * Bundles what one payment screen shows: preformatted sum and date strings, general and detail
 * ViewType lists, and a receipt download item.
 */
package com.ralnevo.fenrevik.payment.presentation.model

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.DocDownloadItem

data class PayForFlatScreenObject(
    val sumForPay: String,
    val dateForPayInfo: String,
    val generals: List<ViewType>,
    val receiptDownloadButtonObject: DocDownloadItem,
    val details: List<ViewType>
)
