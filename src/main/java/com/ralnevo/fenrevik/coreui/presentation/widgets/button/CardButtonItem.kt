/*
 * Holds the data for a card button; the ViewType id is built from the text, description and icon,
 * and the click callback is kept out of the data-class fields.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.button

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class CardButtonItem(
    val text: String,
    val description: String? = null,
    val iconId: Int? = null,
    val hasElevation: Boolean = false
) : ViewType(
    layoutId = R.layout.card_button,
    id = text + description + iconId
) {

    /**
     * Because it is declared in the body, it is not part of equals, hashCode or copy.
     */
    var clickAction: (() -> Unit)? = null

    constructor(
        text: String,
        description: String? = null,
        clickAction: (() -> Unit)? = null,
        iconId: Int? = null,
        hasElevation: Boolean = false
    ) : this(text, description, iconId, hasElevation) {
        this.clickAction = clickAction
    }
}
