/*
 * Describes a horizontal spacer row whose width is given in dp, with an optional id passed on to
 * ViewType.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class SpaceHorizontalItem(
    val widthDp: Int,
    val id: String = ""
) : ViewType(R.layout.space_horizontal_item_view, id)
