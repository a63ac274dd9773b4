/*
 * Turns the region list into dialog state rows, marking the current region as selected and giving
 * each row a click callback bound to its own RegionModel.
 */
package com.fenrevik.region_selector

import com.ralnevo.fenrevik.basedeals.settings.model.RegionModel
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.DividerItem

import javax.inject.Inject

class RegionSelectorContentMapper @Inject constructor() {
    fun map(
        regions: List<RegionModel>,
        regionId: String,
        clickRegionAction: (RegionModel) -> Unit
    ): RegionSelectorState {
        val list = mutableListOf<ViewType>()
        regions.forEachIndexed { i, model ->
            list.add(RegionItem(model.regionName, model.id == regionId) { clickRegionAction(model) })
            // Dividers go only between rows: for 3 regions, indices 0 and 1 each add one, giving 5
            // items; an empty list gives an empty state.
            if (i < regions.lastIndex) list.add(DividerItem(R.drawable.divider_horizontal_margin_16dp))
        }
        return RegionSelectorState(list)
    }
}
