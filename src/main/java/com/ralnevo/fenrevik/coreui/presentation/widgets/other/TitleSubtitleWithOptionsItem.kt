/*
 * Row model for an item with a title, a subtitle and an optional menu action, drawn with
 * viewer_item_view and identified by its id.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import android.view.View
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class TitleSubtitleWithOptionsItem(
    val id: String,
    val title: String,
    val subtitle: CharSequence,
    val optionMenuClickAction: ((View) -> Unit)? = null
) : ViewType(
    layoutId = R.layout.viewer_item_view,
    id = id
)
