/*
 * Builds one row per viewer, each with an options menu whose delete entry reports the viewer's id
 * to the caller. map emits a TitleSubtitleWithOptionsItem for each viewer, and tapping its options
 * opens a PopupMenu that showPopupMenu builds with the injected Context.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.mapper

import android.content.Context
import android.view.View
import android.widget.PopupMenu

import com.ralnevo.fenrevik.basedeals.flat.response.ViewerModel
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.TitleSubtitleWithOptionsItem
import com.ralnevo.fenrevik.flat.R

import javax.inject.Inject

class ViewerItemMapper @Inject constructor(private val context: Context) {

    fun map(
        viewers: List<ViewerModel>,
        deleteClickAction: (Int) -> Unit
    ): List<ViewType> {
        return mutableListOf<ViewType>().apply {
            // Adding a list to the mutable list appends its elements. A 16-unit spacer goes
            // between viewers but not after the last, so three viewers give five rows.
            viewers.forEachIndexed { index, viewer ->
                this += TitleSubtitleWithOptionsItem(
                    id = "viewer ${viewer.id}",
                    title = viewer.viewerName,
                    subtitle = viewer.viewerPhone,
                    optionMenuClickAction = { view -> showPopupMenu(view, viewer.id, deleteClickAction) }
                ).let { viewerItem ->
                    if (index != viewers.lastIndex) listOf<ViewType>(viewerItem, SpaceItem(16))
                    else listOf<ViewType>(viewerItem)
                }
            }
        }
    }


    private fun showPopupMenu(view: View, viewerId: Int, clickAction: (Int) -> Unit) {
        val popup = PopupMenu(context, view)
        popup.menuInflater.inflate(R.menu.menu_viewer_item, popup.menu)
        // Returning true marks every menu click as handled, but only the delete entry calls
        // clickAction, and it passes the viewer's id rather than its list index.
        popup.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_delete) {
                clickAction.invoke(viewerId)
            }
            true
        }
        popup.show()
    }
}
