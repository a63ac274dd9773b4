package com.ralnevo.fenrevik.coreui.presentation.widgets.container

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

/**
 * A horizontal pager of items; id tells pagers in one list apart.
 */
data class ViewTypePagerViewObject(
    val objects: List<ViewType>,
    val id: String = ""
) : ViewType(R.layout.view_type_pager_view, id)
