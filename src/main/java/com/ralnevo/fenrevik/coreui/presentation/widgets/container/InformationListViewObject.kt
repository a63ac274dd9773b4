package com.ralnevo.fenrevik.coreui.presentation.widgets.container

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

/**
 * Information rows shown together in one card.
 */
data class InformationListViewObject(val items: List<ViewType>) : ViewType(R.layout.information_list_view)
