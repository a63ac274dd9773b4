/*
 * Holds the data for one action card row, bound to the action_card_button layout: an id, text, an
 * optional description, an optional click callback and an icon URL.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.button

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class ActionCardButtonItem(
    val id: Int,
    val text: String,
    val description: String? = null,
    val clickAction: (() -> Unit)? = null,
    val leftIconUrl: String?
) : ViewType(R.layout.action_card_button) {
}
