/*
 * Holds one file row's display state and its remove and retry callbacks, which are keyed by the
 * row's id.
 */
package com.fenrevik.additional_services.presentation.view

import androidx.annotation.DrawableRes
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.additional_services.R

data class FileItem(
    val id: String,
    val fileName: String,
    val fileLocalPath: String,
    @DrawableRes val backgroundRes: Int,
    val isLoading: Boolean,
    val isError: Boolean,
    val isImage: Boolean
) : ViewType(R.layout.file_item_view, id) {
    /**
     * Declared in the body, so data-class equality ignores both callbacks; set both before a click
     * reaches them, or the access throws.
     */
    lateinit var removeClickAction: (id: String) -> Unit
    lateinit var retryClickAction: (id: String) -> Unit
}
