/*
 * Holds the title, optional description, optional click handler and colour resources for a row
 * drawn from the doc_download_item_view layout.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import androidx.annotation.ColorRes

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

/**
 * bgColorId has no default, so every caller must pass it; textColorId falls back to R.color.white.
 */
data class DocDownloadItem(
    val title: String,
    val description: String? = null,
    val clickAction: (() -> Unit)? = null,
    @ColorRes val textColorId: Int = R.color.white,
    @ColorRes val bgColorId: Int
) : ViewType(R.layout.doc_download_item_view)
