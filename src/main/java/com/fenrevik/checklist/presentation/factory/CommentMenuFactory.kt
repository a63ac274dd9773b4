/*
 * Builds the two-item comment action menu, edit first and remove second, with labels read from the
 * injected Resources.
 */
package com.fenrevik.checklist.presentation.factory

import android.content.res.Resources
import com.ralnevo.fenrevik.basedialog.MenuButtonModel
import com.fenrevik.checklist.R
import javax.inject.Inject

class CommentMenuFactory @Inject constructor(private val resources: @JvmSuppressWildcards Resources) {

    /**
     * Remove gets the amaranth color, unlike edit; the ids EDIT_ID and REMOVE_ID tell callers
     * which action was picked.
     */
    fun create(): List<MenuButtonModel> = listOf(
            MenuButtonModel(EDIT_ID, resources.getString(R.string.checklist_edit_comment), R.drawable.ic_pen_edit, R.color.deepDarkBlue),
            MenuButtonModel(REMOVE_ID, resources.getString(R.string.checklist_remove_comment), R.drawable.ic_trash_delete, R.color.amaranth)
    )
}
