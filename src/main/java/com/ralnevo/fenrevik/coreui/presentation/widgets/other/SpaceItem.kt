/*
 * Describes a vertical spacer row whose height is given in dp, with an optional id passed on to
 * ViewType.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class SpaceItem(
    val heightDp: Int,
    val id: String = ""
) : ViewType(R.layout.space_item_view, id)
