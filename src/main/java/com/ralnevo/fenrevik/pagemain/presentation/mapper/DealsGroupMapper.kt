/*
 * Flattens grouped deals into one list of ViewType rows. Each group gets a 40 spacer before it and
 * an 8 spacer after it. The group with id "hidden" becomes a collapsible section whose header
 * reports clicks through a callback. Every other group gets a header with icons, followed by its
 * deal rows from DealMapper. The expanded state comes only from the isHiddenExpanded argument, so
 * showing a toggle means calling map again with the new value.
 */
package com.ralnevo.fenrevik.pagemain.presentation.mapper

import com.ralnevo.fenrevik.basedeals.deal.model.DealModel
import com.ralnevo.fenrevik.basedeals.deal.model.GroupDealModel
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ExpandableHeader
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.HeaderWithIconsItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.pagemain.R
import javax.inject.Inject

class DealsGroupMapper @Inject constructor(private val dealMapper: DealMapper) {

    /**
     * fold appends into one mutable list in the order of the input groups, and empty input returns
     * an empty list. For example, one plain group with two deals followed by a collapsed hidden
     * group gives nine rows: 40, header, 12, deal, deal, 8, 40, expandable header, 8.
     */
    fun map(
        groupedDeals: List<GroupDealModel>,
        isHiddenExpanded: Boolean,
        onDealItemClicked: (DealModel) -> Unit,
        onHiddenHeaderClicked: (Boolean) -> Unit
    ) = groupedDeals.fold(
        initial = mutableListOf<ViewType>(),
        operation = { acc, group ->
            acc += SpaceItem(40)

            val groupItems = when (group.id) {
                // The match is on the exact id string. Any other id, including one with different
                // letter case, takes the simple layout.
                HIDDEN_GROUP_ID ->
                    createExpandableGroup(group, isHiddenExpanded, onDealItemClicked, onHiddenHeaderClicked)

                else ->
                    createSimpleGroup(group, onDealItemClicked)
            }

            acc.apply { addAll(groupItems) }
            acc.apply { add(SpaceItem(8)) }
            acc
        }
    )

    private fun createSimpleGroup(
        group: GroupDealModel, onDealItemClicked: (DealModel) -> Unit
    ) = mutableListOf<ViewType>().apply {
        // Null icons become an empty list, so the header always gets a list.
        add(HeaderWithIconsItem(title = group.name, icons = group.icons.orEmpty()))
        add(SpaceItem(12))
        addAll(dealMapper.map(source = group.deals, onDealItemClicked))
    }

    private fun createExpandableGroup(
        group: GroupDealModel,
        isHiddenExpanded: Boolean,
        onDealItemClicked: (DealModel) -> Unit,
        onHiddenHeaderClicked: (Boolean) -> Unit,
    ) = mutableListOf<ViewType>().apply {
        add(
            ExpandableHeader(
                title = group.name,
                isExpanded = isHiddenExpanded,
                icon = R.drawable.ic_eye_hidden,
                clickAction = onHiddenHeaderClicked
            )
        )
        // When collapsed, only the header is added and the deals are not mapped at all.
        if (isHiddenExpanded) {
            add(SpaceItem(4))
            addAll(dealMapper.map(group.deals, onDealItemClicked))
        }
    }
}

private const val HIDDEN_GROUP_ID = "hidden"
