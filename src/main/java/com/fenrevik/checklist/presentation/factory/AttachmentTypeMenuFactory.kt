/*
 * Builds the two-item attachment source menu, gallery first and camera second, with labels read
 * from the injected Resources.
 */
package com.fenrevik.checklist.presentation.factory

import android.content.res.Resources
import com.ralnevo.fenrevik.basedialog.MenuButtonModel
import com.fenrevik.checklist.R
import javax.inject.Inject

class AttachmentTypeMenuFactory @Inject constructor(private val resources: @JvmSuppressWildcards Resources) {

    /**
     * Each button's id is GALLERY_ID or CAMERA_ID, which callers match to tell which source was
     * picked.
     */
    fun create(): List<MenuButtonModel> = listOf(
            MenuButtonModel(GALLERY_ID, resources.getString(R.string.attachment_type_gallery), R.drawable.ic_gallery, R.color.deepDarkBlue),
            MenuButtonModel(CAMERA_ID, resources.getString(R.string.attachment_type_camera), R.drawable.ic_camera, R.color.deepDarkBlue)
    )
}
