package com.ralnevo.fenrevik.coreui.presentation.widgets.container

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

/**
 * A horizontal list of items that snaps to one item at a time.
 */
data class ViewTypeSnapPagerViewObject(
    val objects: List<ViewType>,
    val id: String = ""
) : ViewType(R.layout.view_type_snap_pager_view, id)
