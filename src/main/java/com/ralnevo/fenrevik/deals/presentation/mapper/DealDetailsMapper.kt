/*
 * Assembles the whole deal details screen from one response by calling the five section mappers
 * and packing their results into a screen object. The header, useful entry and inspection card are
 * kept apart, while general info, renders and docs rows are joined into one list in that order.
 * Callbacks from the caller are only forwarded to the mappers that wire them to views.
 */
package com.ralnevo.fenrevik.deals.presentation.mapper

import android.content.res.Resources
import com.ralnevo.fenrevik.basedeals.deal.response.DealDetailsResponse
import com.ralnevo.fenrevik.basedeals.deal.response.DealInfoDocModel
import com.ralnevo.fenrevik.coreui.presentation.fragment.PhotoViewerObject
import com.ralnevo.fenrevik.deals.presentation.model.DealHeaderInfoItem
import com.ralnevo.fenrevik.deals.presentation.model.DealObjectStatusType
import com.ralnevo.fenrevik.deals.presentation.view.DealUsefulType
import javax.inject.Inject

class DealDetailsMapper @Inject constructor(
    private val resources: Resources,
    private val usefulMapper: DealDetailsUsefulMapper,
    private val generalMapper: DealDetailsGeneralMapper,
    private val rendersMapper: DealDetailsRendersMapper,
    private val docsMapper: DealDetailsDocsMapper,
    private val inspectionMapper: DealDetailsInspectionMapper
) {

    fun map(
        source: DealDetailsResponse,
        onDocClickAction: (DealInfoDocModel) -> Unit,
        onDocsClickAction: (List<DealInfoDocModel>) -> Unit,
        onPlanClickAction: (PhotoViewerObject) -> Unit,
        onSchedulingClickAction: () -> Unit,
        onUsefulClickAction: (DealUsefulType) -> Unit,
        onRestoreClickAction: (Long) -> Unit,
        onDeleteClickAction: (Long) -> Unit,
        onDocsDetailsClickAction: () -> Unit,
        openChecklistClickAction: () -> Unit
    ): DealDetailsScreenObject {
        // Joins apartment type and complex name with the format kept beside this mapper, so type A
        // and complex B give A в B.
        val title = String.format(
            TITLE_FORMAT,
            source.apartment.type,
            source.complex.name
        )
        // The status text decides both whether progress is shown and whether the bottom useful
        // entry is visible.
        val status = DealObjectStatusType.getStatus(source.deal.stateText)
        val isInProgressStatus = status == DealObjectStatusType.IN_PROGRESS_STATUS
        // Progress shows only for an in progress deal with a value, so 45 becomes 45 %; any other
        // status hides it even when the value is present.
        val progress = if (source.deal.progress != null && isInProgressStatus) {
            String.format(PROGRESS_FORMAT, source.deal.progress)
        } else {
            null
        }
        // The header text falls back to the built title when the item name is null.
        val productInfoItem = DealHeaderInfoItem(
            pageTitle = title,
            headerBgUrl = source.complex.avatar,
            headerLogoUrl = source.complex.logo,
            headerText = source.itemName ?: title,
            status = status,
            progress = progress,
            isVisibleBottomUseful = isInProgressStatus
        )
        val inspectionItem = inspectionMapper.mapWithTitle(
            source = source,
            onSchedulingClickAction = onSchedulingClickAction,
            onRestoreClickAction = onRestoreClickAction,
            onDeleteClickAction = onDeleteClickAction,
            onDocsDetailsClickAction = onDocsDetailsClickAction,
            openChecklistClickAction = openChecklistClickAction
        )
        // The service company entry is offered only while the deal status is not in progress.
        val usefulItem = usefulMapper.map(
            source = source,
            isProgressStatus = isInProgressStatus,
            onUsefulClickAction = onUsefulClickAction
        )
        val generalInformationItems = generalMapper.mapWithTitle(source)
        val rendersItems = rendersMapper.mapWithTitle(source, onPlanClickAction)
        val docsItems = docsMapper.mapWithTitle(source, onDocClickAction, onDocsClickAction)

        // The list rows keep section order: general information first, then renders, then
        // documents; an empty docs list adds nothing.
        return DealDetailsScreenObject(
            headerInfo = productInfoItem,
            topUseful = usefulItem,
            inspectionStatus = inspectionItem,
            listItem = listOfNotNull(
                generalInformationItems,
                rendersItems,
                docsItems
            ).flatten()
        )
    }

    private fun getString(id: Int): String {
        return resources.getString(id)
    }
}
