/*
 * Model for a colored divider: a color resource plus start and end margins in dp, both defaulting
 * to zero.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import androidx.annotation.ColorRes
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class DividerColoredItem(
    @ColorRes val colorRes: Int,
    val marginStartInDp: Int = 0,
    val marginEndInDp: Int = 0,
) : ViewType(R.layout.divider_item_colored_view)
