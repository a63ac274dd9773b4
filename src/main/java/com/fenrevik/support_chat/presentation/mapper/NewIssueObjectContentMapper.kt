/*
 * Builds the object-selection state for a new issue. A general-topic row always comes first. When
 * the user has flats, a header, a spacer and one row per flat follow it. map assembles the list
 * with fixed-height spacers, and makeGeneralItem and makeFlat create the FlatChoicerItem rows and
 * attach the caller's click callbacks.
 */
package com.fenrevik.support_chat.presentation.mapper

import android.content.res.Resources
import com.ralnevo.fenrevik.basedeals.flat.model.FlatModel
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.FlatChoicerItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.HeaderWithActionItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.presentation.viewmodel.NewIssueObjectState
import javax.inject.Inject

class NewIssueObjectContentMapper @Inject constructor(
    private val resources: Resources
) {

    fun map(
        flats: List<FlatModel>,
        clickAction: (FlatModel) -> Unit,
        generalTopicClickAction: () -> Unit
    ): NewIssueObjectState {
        val items: MutableList<ViewType> = mutableListOf()
        items.add(SpaceItem(heightDp = 24))
        val generalTopicItem = makeGeneralItem(generalTopicClickAction)
        items.add(generalTopicItem)
        // With no flats, the header and its 8 dp spacer are left out, so only the general-topic
        // row sits between the top and bottom spacers.
        if (flats.isNotEmpty()) {
            val flatsHeader = HeaderWithActionItem(resources.getString(R.string.chat_flats))
            items.add(flatsHeader)
            items.add(SpaceItem(heightDp = 8))
            val flatItems = flats.map { flat -> makeFlat(flat, clickAction) }
            items.addAll(flatItems)
        }
        items.add(SpaceItem(heightDp = 92))
        return NewIssueObjectState(
            items = items
        )
    }

    private fun makeGeneralItem(clickAction: () -> Unit): ViewType {
        return FlatChoicerItem(
            title = resources.getString(R.string.chat_general_topic_title),
            description = resources.getString(R.string.chat_general_topic_description),
            iconRes = R.drawable.ic_chat_general_issue
        ).apply {
            // The no-argument callback is attached as is, because the general row passes no data
            // back.
            this.clickAction = clickAction
        }
    }

    private fun makeFlat(
        flatModel: FlatModel,
        clickAction: (FlatModel) -> Unit
    ): ViewType {
        return FlatChoicerItem(
            title = flatModel.name.orEmpty(),
            description = flatModel.address.orEmpty()
        ).apply {
            // The callback is wrapped so that a click passes back this row's FlatModel.
            this.clickAction = { clickAction.invoke(flatModel) }
        }
    }
}
