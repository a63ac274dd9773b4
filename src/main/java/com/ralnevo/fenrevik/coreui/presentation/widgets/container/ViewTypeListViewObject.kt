package com.ralnevo.fenrevik.coreui.presentation.widgets.container

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

/**
 * A vertical list of items (e.g. one page of a pager).
 */
data class ViewTypeListViewObject(val items: List<ViewType>) : ViewType(R.layout.view_type_list_view)
