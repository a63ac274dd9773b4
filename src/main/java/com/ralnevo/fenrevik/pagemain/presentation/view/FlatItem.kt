/*
 * Holds the data for one flat card drawn with flat_item_view, keyed by id; for example, id 7 gives
 * the key flat7.
 */
package com.ralnevo.fenrevik.pagemain.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.pagemain.R
import com.ralnevo.fenrevik.pagemain.presentation.model.FlatNotification

data class FlatItem(
    val id: Long,
    val typeName: String,
    val typeImageRes: Int,
    val name: String,
    val description: String,
    val notifications: List<FlatNotification>,
) : ViewType(R.layout.flat_item_view, "flat$id") {
    /**
     * Declared in the body, so equals and hashCode ignore it, and it must be assigned before a
     * click.
     */
    lateinit var clickAction: () -> Unit
}
