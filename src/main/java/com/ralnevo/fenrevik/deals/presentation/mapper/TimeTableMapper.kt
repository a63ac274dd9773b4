/*
 * Builds a TimeTableItem from one day's schedule slots, one TimeItem per slot in input order, each
 * with its start time cut to hours and minutes, a day-plus-time label, an availability type and a
 * click callback.
 */
package com.ralnevo.fenrevik.deals.presentation.mapper

import com.ralnevo.fenrevik.basedeals.deal.model.ScheduleTimeModel
import com.ralnevo.fenrevik.coreui.utils.DateFormat
import com.ralnevo.fenrevik.coreui.utils.parseTo
import com.ralnevo.fenrevik.coreui.utils.toDate
import com.ralnevo.fenrevik.deals.presentation.view.TimeItem
import com.ralnevo.fenrevik.deals.presentation.view.TimeItemType
import com.ralnevo.fenrevik.deals.presentation.view.TimeTableItem
import javax.inject.Inject

private const val DATE_CONFIRM_FORMAT = "%s в %s"

class TimeTableMapper @Inject constructor() {

    fun map(
        times: List<ScheduleTimeModel>,
        dayWithMonthValue: String,
        onTimeClickAction: (item: TimeItem, time: ScheduleTimeModel) -> Unit
    ) = TimeTableItem(
        times = times.map { map(it, dayWithMonthValue, onTimeClickAction) }
    )

    private fun map(
        time: ScheduleTimeModel,
        dayWithMonthValue: String,
        onTimeClickAction: (item: TimeItem, time: ScheduleTimeModel) -> Unit
    ): TimeItem {
        // startTime is read with the full date-time pattern and re-rendered with only the hour and
        // minute pattern.
        val timeValue = time.startTime.toDate(DateFormat.yyyy__MM__dd_hh_mm_ss).parseTo(DateFormat.HH_mm)

        return TimeItem(
            id = time.id,
            timeValue = timeValue,
            fullDateValue = DATE_CONFIRM_FORMAT.format(dayWithMonthValue, timeValue),
            type = if (time.isEnable) TimeItemType.AVAILABLE else TimeItemType.NOT_AVAILABLE,
            onTimeClickAction = { onTimeClickAction(it, time) }
        )
    }
}
