/*
 * Model for a section header with an optional text action and icon action, keyed by id.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class HeaderWithActionItem(
    val title: String,
    val actionTitle: String? = null,
    val actionIcon: Int? = null,
    val id: String,
    val isEnabled: Boolean,
) : ViewType(R.layout.header_with_action_item, id) {
    /**
     * Both callbacks live in the body, so equals and hashCode ignore them and copy returns null
     * callbacks.
     */
    var clickAction: (() -> Unit)? = null
    var clickIconAction: (() -> Unit)? = null

    /**
     * Uses title as the id and puts clickIconAction before actionIcon, so positional calls differ
     * from the primary order.
     */
    constructor(
        title: String,
        actionTitle: String? = null,
        clickIconAction: (() -> Unit)? = null,
        actionIcon: Int? = null,
        isEnabled: Boolean = true,
        clickAction: (() -> Unit)? = null
    ) : this(title, actionTitle, actionIcon, title, isEnabled) {
        this.clickAction = clickAction
        this.clickIconAction = clickIconAction
    }
}
