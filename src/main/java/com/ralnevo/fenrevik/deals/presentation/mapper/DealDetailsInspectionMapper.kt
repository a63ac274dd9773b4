/*
 * Picks how the inspection card of a deal screen looks and builds it from the deal's schedule and
 * object state. The card is UNKNOWN unless inspection is open, SCHEDULING when open with no
 * schedule, and INFORMATION otherwise; an UNKNOWN card whose checklist is in progress is replaced
 * by a warning card. The given callbacks are passed into the card unchanged.
 */
package com.ralnevo.fenrevik.deals.presentation.mapper

import android.content.res.Resources
import com.ralnevo.fenrevik.basedeals.deal.model.ScheduleModel
import com.ralnevo.fenrevik.basedeals.deal.response.ChecklistState
import com.ralnevo.fenrevik.basedeals.deal.response.DealDetailsResponse
import com.ralnevo.fenrevik.coreui.utils.parseTo
import com.ralnevo.fenrevik.coreui.utils.toDate
import com.ralnevo.fenrevik.deals.R
import com.ralnevo.fenrevik.deals.presentation.view.InspectionStatusItem
import com.ralnevo.fenrevik.deals.presentation.view.InspectionViewType
import javax.inject.Inject

class DealDetailsInspectionMapper @Inject constructor(
    private val resources: Resources,
) {

    fun mapWithTitle(
        source: DealDetailsResponse,
        onSchedulingClickAction: () -> Unit,
        onRestoreClickAction: (Long) -> Unit,
        onDeleteClickAction: (Long) -> Unit,
        onDocsDetailsClickAction: () -> Unit,
        openChecklistClickAction: () -> Unit
    ): InspectionStatusItem {
        val dealInspection: ScheduleModel? = source.deal.schedule
        val type = when {
            // A null flag counts as closed, just as false does.
            source.dealObject.isInspectionOpened != true -> InspectionViewType.UNKNOWN
            dealInspection == null -> InspectionViewType.SCHEDULING
            else -> InspectionViewType.INFORMATION
        }

        // This check must follow the type choice, since it only replaces the UNKNOWN case; an open
        // inspection with a checklist in progress still gets the normal card.
        if (type == InspectionViewType.UNKNOWN && source.dealObject.checklistState == ChecklistState.InProgress) {
            return makeInspectionInProgressItem(openChecklistClickAction)
        }

        // The schedule text is read with the source pattern and rewritten with the display one; a
        // missing schedule or date, or any step returning null, leaves the date null.
        val date = dealInspection?.date
            ?.toDate(INSPECT_DATA_SOURCE_FORMAT)
            ?.parseTo(INSPECT_DATA_FORMAT)

        return InspectionStatusItem(
            type = type,
            status = resources.getString(R.string.inspection_information_title),
            scheduleId = dealInspection?.id,
            date = date,
            description = dealInspection?.help?.title,
            descriptionValue = dealInspection?.help?.description,
            icon = R.drawable.ic_time,
            onSchedulingClickAction = onSchedulingClickAction,
            onRestoreClickAction = onRestoreClickAction,
            onDeleteClickAction = onDeleteClickAction,
            onDocsDetailsClickAction = onDocsDetailsClickAction
        )
    }


    /**
     * This item reuses onDocsDetailsClickAction to open the checklist. Scheduling, restore and decline
     * callbacks are not set.
     */
    private fun makeInspectionInProgressItem(
        openChecklistClickAction: () -> Unit
    ): InspectionStatusItem {
        return InspectionStatusItem(
            type = InspectionViewType.INFORMATION,
            status = resources.getString(R.string.inspection_in_progress_title),
            description = resources.getString(R.string.inspection_in_progress_description),
            icon = R.drawable.ic_warning,
            onDocsDetailsClickAction = openChecklistClickAction
        )
    }
}
