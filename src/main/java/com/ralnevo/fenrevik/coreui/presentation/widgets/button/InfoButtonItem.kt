/*
 * Holds the data for an info button, with hand-written equality over the label, title and icon
 * only.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.button

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

class InfoButtonItem(
    val label: String,
    val title: String,
    val iconId: Int,
    val clickAction: () -> Unit
) : ViewType(R.layout.info_button) {

    // clickAction is left out of equality on purpose
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so a subclass instance never equals this one.
        if (javaClass != other?.javaClass) return false

        other as InfoButtonItem

        if (label != other.label) return false
        if (title != other.title) return false
        return iconId == other.iconId
    }

    override fun hashCode(): Int {
        // Hashes the same three fields that equals compares, so equal items share a hash code.
        var result = label.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + iconId
        return result
    }
}
