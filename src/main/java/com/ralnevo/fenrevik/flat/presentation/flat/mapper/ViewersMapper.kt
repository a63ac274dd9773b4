/*
 * Builds the viewers section: a header followed either by the viewer rows from ViewerItemMapper
 * or, when there are none, by an empty-state text and an add button. The same
 * onAddViewerClickAction is wired to the header action in the first case and to the button in the
 * second.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.mapper

import android.content.res.Resources

import com.ralnevo.fenrevik.basedeals.flat.response.ViewerModel
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.button.SimpleButtonItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.HeaderWithCountAndActionItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.StylishTextItem
import com.ralnevo.fenrevik.flat.R

import javax.inject.Inject

class ViewersMapper @Inject constructor(
    private val resources: Resources,
    private val itemMapper: ViewerItemMapper
) {

    fun map(
        viewers: List<ViewerModel>?,
        onDeleteViewerClickAction: (Int) -> Unit,
        onAddViewerClickAction: () -> Unit
    ): List<ViewType> {

        return mutableListOf<ViewType>().apply {
            val header = resources.getString(R.string.viewers_header)
            // A null list is handled like an empty one. The isNullOrEmpty check also lets viewers
            // be used as non-null inside this branch.
            if (!viewers.isNullOrEmpty()) {
                // Here the header shows the viewer count, such as "2" for two viewers, and its
                // action text triggers the add callback.
                this += HeaderWithCountAndActionItem(
                    title = header,
                    count = viewers.size.toString(),
                    actionText = resources.getString(R.string.add_viewer)
                ).apply {
                    clickAction = onAddViewerClickAction
                }
                this += SpaceItem(12)

                addAll(itemMapper.map(viewers, onDeleteViewerClickAction))
            } else {
                // Only the title is passed here, because in this branch the add action is carried
                // by the button at the end.
                this += HeaderWithCountAndActionItem(title = header)
                this += SpaceItem(16)
                this += StylishTextItem(
                    text = resources.getString(R.string.viewer_empty_text),
                    textStyleRes = R.style.TextBody1,
                    textColorRes = R.color.brownTextColor64
                )
                this += SpaceItem(20)
                this += SimpleButtonItem(
                    title = resources.getString(R.string.add_viewer),
                    clickAction = onAddViewerClickAction
                )
            }
        }
    }
}
