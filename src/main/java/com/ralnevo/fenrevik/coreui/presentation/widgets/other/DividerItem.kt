/*
 * Model for a divider_item_view row that holds a single dividerRes value.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class DividerItem(val dividerRes: Int) : ViewType(R.layout.divider_item_view)
