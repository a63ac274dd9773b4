/*
 * Model for one choice row, keyed by its title.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class FlatChoicerItem(
    val title: String,
    val description: String? = null,
    val hasArrow: Boolean = true,
    val iconRes: Int = 0,
) : ViewType(R.layout.flat_choicer_item_view, title) {
    /**
     * Null makes clicks do nothing, and copy and equals ignore it.
     */
    var clickAction: (() -> Unit)? = null
}
