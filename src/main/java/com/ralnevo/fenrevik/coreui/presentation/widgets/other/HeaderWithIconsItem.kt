/*
 * Model for a header row with a title and a list of icon strings, each loaded as an image by
 * HeaderWithIconsView.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class HeaderWithIconsItem(
    val title: String,
    val icons: List<String>
) : ViewType(R.layout.header_with_icons_item, title)
