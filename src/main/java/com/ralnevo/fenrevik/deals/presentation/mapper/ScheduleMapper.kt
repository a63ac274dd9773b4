/*
 * Turns a map of date keys to schedule days into two matching lists. One holds a time table for
 * each day, and the other holds section markers for a decorator. Each marker has the day's label
 * and the index of the table it heads. Both lists follow the map's iteration order.
 */
package com.ralnevo.fenrevik.deals.presentation.mapper

import com.ralnevo.fenrevik.basedeals.deal.model.ScheduleDayModel
import com.ralnevo.fenrevik.basedeals.deal.model.ScheduleTimeModel
import com.ralnevo.fenrevik.coreui.presentation.adapter.decorator.SectionedItemDecorator
import com.ralnevo.fenrevik.coreui.utils.DateFormat
import com.ralnevo.fenrevik.coreui.utils.parseTo
import com.ralnevo.fenrevik.coreui.utils.toDate
import com.ralnevo.fenrevik.deals.presentation.view.TimeItem
import com.ralnevo.fenrevik.deals.presentation.view.TimeTableItem

import javax.inject.Inject

class ScheduleMapper @Inject constructor(
    private val timeTableMapper: TimeTableMapper
) {
    fun map(
        source: Map<String, ScheduleDayModel>,
        onTimeClickAction: (TimeItem, ScheduleTimeModel) -> Unit
    ): Pair<List<SectionedItemDecorator.Section>, List<TimeTableItem>> {
        val sections = arrayListOf<SectionedItemDecorator.Section>()
        val timeTables = arrayListOf<TimeTableItem>()

        source.forEach { entry ->
            val dayWithMonth = dayWithMonthValue(entry.key)
            // The size is read before the table is added, so it is the index of that table. For
            // example, the third day gets 2.
            sections.add(createSection(dayWithMonth, timeTables.size))
            timeTables.add(
                timeTableMapper.map(
                    times = entry.value.times,
                    dayWithMonthValue = dayWithMonth,
                    onTimeClickAction = onTimeClickAction
                )
            )
        }

        return sections to timeTables
    }

    private fun createSection(date: String, lastPosition: Int): SectionedItemDecorator.Section {
        return SectionedItemDecorator.Section(lastPosition, date)
    }

    private fun dayWithMonthValue(date: String): String {
        // The key is parsed with yyyy__MM__dd and printed again with d_MMMM_EEEE. The same label
        // is used for the section and for the time table.
        return date.toDate(DateFormat.yyyy__MM__dd).parseTo(DateFormat.d_MMMM_EEEE)
    }
}
