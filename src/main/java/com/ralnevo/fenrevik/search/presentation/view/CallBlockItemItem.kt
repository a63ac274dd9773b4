/*
 * Model for the call block row; with the default id, all such instances are equal and share one
 * list id.
 */
package com.ralnevo.fenrevik.search.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.search.R

data class CallBlockItemItem(
    val id: String = "call block"
) : ViewType(id = id, layoutId = R.layout.call_block_item_view)
