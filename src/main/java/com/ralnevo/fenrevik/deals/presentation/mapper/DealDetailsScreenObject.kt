/*
 * Holds the parts of the deal details screen: a header that must be present, a useful-actions item
 * and an inspection status that may each be null, and the rest of the screen as list items.
 */
package com.ralnevo.fenrevik.deals.presentation.mapper

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.deals.presentation.model.DealHeaderInfoItem
import com.ralnevo.fenrevik.deals.presentation.view.DealUsefulItem
import com.ralnevo.fenrevik.deals.presentation.view.InspectionStatusItem

data class DealDetailsScreenObject(
    val headerInfo: DealHeaderInfoItem,
    val topUseful: DealUsefulItem?,
    val inspectionStatus: InspectionStatusItem?,
    val listItem: List<ViewType>
)
