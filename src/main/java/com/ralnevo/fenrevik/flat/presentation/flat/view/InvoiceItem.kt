/*
 * Holds one invoice row's id, date, title and three optional status strings; the ViewType id is
 * the prefixed id, for example "42" becomes "invoice42".
 */
package com.ralnevo.fenrevik.flat.presentation.flat.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.flat.R

data class InvoiceItem(
    val id: String,
    val date: String,
    val title: String,
    val payStatus: String? = null,
    val payedStatus: String? = null,
    val anotherStatus: String? = null
) : ViewType(
    layoutId = R.layout.invoice_item_view,
    id = "invoice$id"
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it, and a
     * copy starts with it null.
     */
    var clickAction: (() -> Unit)? = null
}
