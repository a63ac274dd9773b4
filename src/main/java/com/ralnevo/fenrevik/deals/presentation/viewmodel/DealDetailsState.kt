/*
 * Models the deal details screen as exactly one of three states: loaded content, loading or error.
 * The content fields live on the sealed base class, so the UI can read them without checking the
 * subtype.
 */
package com.ralnevo.fenrevik.deals.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.deals.presentation.model.DealHeaderInfoItem
import com.ralnevo.fenrevik.deals.presentation.view.DealUsefulItem
import com.ralnevo.fenrevik.deals.presentation.view.InspectionStatusItem

sealed class DealDetailsState(
    val headerInfo: DealHeaderInfoItem? = null,
    val topUseful: DealUsefulItem? = null,
    val inspectionStatus: InspectionStatusItem? = null,
    val listItem: List<ViewType>? = null,
    val isProgressState: Boolean = false,
    val errorText: String? = null
) {
    /**
     * Data always sets isProgressState to false and errorText to null.
     */
    class Data(
        headerInfo: DealHeaderInfoItem? = null,
        topUseful: DealUsefulItem? = null,
        inspectionStatus: InspectionStatusItem? = null,
        listItem: List<ViewType>? = null,
    ) : DealDetailsState(
        headerInfo,
        topUseful,
        inspectionStatus,
        listItem,
        false,
        null
    )

    /**
     * Every content field stays null and errorText stays null, so the UI shows only the loading
     * indicator.
     */
    class Progress : DealDetailsState(isProgressState = true)

    /**
     * All content fields stay null and isProgressState stays false, so the error text is the only
     * thing the UI has to render.
     */
    class Error(errorText: String) : DealDetailsState(errorText = errorText)
}
