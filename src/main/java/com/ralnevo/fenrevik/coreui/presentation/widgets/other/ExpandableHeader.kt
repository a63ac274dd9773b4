/*
 * Model for one expandable header row; the ViewType key joins icon and title, so a null icon with
 * title "Bills" gives "nullBills".
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class ExpandableHeader(
    val title: CharSequence,
    val isExpanded: Boolean,
    val icon: Int?,
    val additionalInfo: String?
) : ViewType(R.layout.expandable_header_view, icon.toString() + title) {
    /**
     * Only the secondary constructor assigns this; otherwise it does nothing.
     */
    var clickAction: (Boolean) -> Unit = {}

    constructor(
        title: CharSequence,
        isExpanded: Boolean,
        icon: Int? = null,
        additionalInfo: String? = null,
        clickAction: (Boolean) -> Unit
    ) : this(title, isExpanded, icon, additionalInfo) {
        this.clickAction = clickAction
    }
}
