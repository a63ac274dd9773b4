/*
 * Image model with a nullable URL and an optional height cap in dp; a null URL passes an empty
 * string to ViewType.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class ImageItem(
    val url: String?,
    val maxHeightInDp: Int? = null
) : ViewType(R.layout.image_item_view, url.orEmpty())
