package com.ralnevo.fenrevik.coreui.presentation.widgets.photo

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.fragment.PhotoViewerObject

/**
 * No id is given, so ViewType's default applies, unlike TitleSubtitleWithOptionsItem.
 */
data class PhotoPagerViewObject(
    val photoUrlList: List<String>,
    val onClickAction: (PhotoViewerObject) -> Unit
) : ViewType (
    layoutId = R.layout.photo_pager_view
)
