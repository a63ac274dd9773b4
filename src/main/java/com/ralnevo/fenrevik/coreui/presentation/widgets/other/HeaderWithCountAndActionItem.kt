/*
 * Model for a header row bound to the header_with_count_and_action_item layout, where the count
 * and the action text are optional.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class HeaderWithCountAndActionItem(
    val title: String,
    val count: String? = null,
    val actionText: String? = null
) : ViewType(R.layout.header_with_count_and_action_item, title) {
    /**
     * Declared in the class body, so equals, hashCode and copy ignore it.
     */
    var clickAction: (() -> Unit)? = null
}
