/*
 * Models the schedule screen as exactly one of three states that share four base fields. Each
 * subclass fixes the fields it does not use to null or false, so views can read the base fields
 * without casting.
 */
package com.ralnevo.fenrevik.deals.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.adapter.decorator.SectionedItemDecorator
import com.ralnevo.fenrevik.deals.presentation.view.TimeTableItem

sealed class InspectionScheduleState(
    val sections: List<SectionedItemDecorator.Section>? = null,
    val timeTableList: List<TimeTableItem>? = null,
    val isProgressState: Boolean = false,
    val errorText: String? = null
) {

    /**
     * Both lists default to null even in the data state.
     */
    class Data(
        sections: List<SectionedItemDecorator.Section>? = null,
        timeTableList: List<TimeTableItem>? = null
    ) : InspectionScheduleState(sections, timeTableList, false, null)

    class Progress : InspectionScheduleState(
        sections = null,
        timeTableList = null,
        isProgressState = true,
        errorText = null
    )

    class Error(errorText: String) : InspectionScheduleState(
        sections = null,
        timeTableList = null,
        isProgressState = false,
        errorText = errorText
    )
}
