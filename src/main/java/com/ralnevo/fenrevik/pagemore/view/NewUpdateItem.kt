/*
 * Row model for the new-update entry on the More page.
 */
package com.ralnevo.fenrevik.pagemore.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.pagemore.R

class NewUpdateItem(
    val clickAction: () -> Unit
) : ViewType(R.layout.new_update_item, "new update") {
    /**
     * All instances compare equal, so any two count as the same row.
     */
    override fun equals(other: Any?): Boolean {
        return true
    }

    override fun hashCode(): Int {
        return 0
    }
}
