/*
 * Turns a list of meter responses into month-by-month history pages, plus an optional trailing
 * page for adding readings. The public list mapper first writes configured display names into the
 * responses, then groups every counter's readings by calendar month. Each month page holds one
 * card per counter that has readings that month, and each card carries that counter's full
 * history, newest month first. The two-argument public map formats one history row and is reused
 * by the card builder. Page titles come from month names, and pages are ordered by month date
 * before those names replace the dates.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.mapper

import android.content.res.Resources

import com.ralnevo.fenrevik.basedeals.flat.model.CounterValueModel
import com.ralnevo.fenrevik.basedeals.flat.response.CounterType
import com.ralnevo.fenrevik.basedeals.flat.response.FlatCounterResponse
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.coreui.presentation.widgets.container.ViewTypeListViewObject
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.EmptyHistoryPageViewObject
import com.ralnevo.fenrevik.coreui.utils.DateFormat
import com.ralnevo.fenrevik.coreui.utils.format
import com.ralnevo.fenrevik.coreui.utils.getMonthDate
import com.ralnevo.fenrevik.coreui.utils.getMonthName
import com.ralnevo.fenrevik.coreui.utils.parseTo
import com.ralnevo.fenrevik.coreui.utils.toDate
import com.ralnevo.fenrevik.flat.R
import com.ralnevo.fenrevik.flat.presentation.counter.model.CountersHistoryScreenObject
import com.ralnevo.fenrevik.flat.presentation.counter.view.CounterDataType
import com.ralnevo.fenrevik.flat.presentation.counter.view.CounterHistoryItem
import com.ralnevo.fenrevik.flat.presentation.counter.view.CounterHistoryValueItem
import com.ralnevo.fenrevik.flat.presentation.counter.view.CounterValueItem

import java.util.Date

import javax.inject.Inject

/**
 * The counter number is substituted for the %s, so the displayed label is the number sign followed
 * by a space and the number.
 */
private const val COUNTER_NUMBER_FORMAT = "№ %s"

class CountersHistoryMapper @Inject constructor(
    private val resources: Resources,
    private val settings: Settings
) {

    fun map(
        source: List<FlatCounterResponse>,
        canAddValue: Boolean,
        onCounterClicked: (CounterHistoryItem) -> Unit,
        onAddCountersValueClickedAction: () -> Unit
    ): CountersHistoryScreenObject {
        // Writes names into the passed-in responses, so callers see the changed serviceName
        // afterwards; ids with no matching response are skipped, and only the first response with
        // a given id is renamed.
        val countersNames = settings.countersName
        // fill counters names
        for ((id, name) in countersNames) {
            val counter = source.firstOrNull { response: FlatCounterResponse -> response.id == id }
            counter?.serviceName = name
        }
        // get all months of counter
        val dates = source
            .map { counter ->
                counter.history
                    .map { counterValues ->
                        val date = counterValues.key
                            .toDate(DateFormat.yyyy__MM__dd)
                            .getMonthDate()
                        // associateBy keeps only the last reading for each description, and the
                        // following associate keeps only the last date when two history keys fall
                        // in the same month.
                        date to counterValues.value
                            .associateBy { it.description }
                            .values.toList()
                    }
                    .associate { it.first to it.second }
                    .map { Triple(it.key, counter, it.value) }
            }

        // reduce throws on an empty list, hence the guard; dates is non-empty whenever source is,
        // even if every history is empty.
        val pages = if (dates.isNotEmpty()) {
            // Concatenates all counters' month triples and groups them by month, so each page
            // lists every counter that has a reading in that month.
            dates.reduce { acc, next -> acc + next }
                .groupBy { it.first }
                .mapValues {
                    it.value.map { entry ->
                        entry.second to entry.third
                    }
                }.map {
                    // Sorting happens while the key is still the month Date, so pages stay
                    // chronological even though titles are only month names.
                    it.key to it.value.map { counterToValues ->
                        map(
                            counter = counterToValues.first,
                            values = counterToValues.second,
                            onCounterClicked = onCounterClicked
                        )
                    }
                }
                .sortedBy { it.first }
                .map { it.first.getMonthName() to ViewTypeListViewObject(it.second) }
                .toMutableList()
        } else mutableListOf()
        // The add-value page is appended after all history pages and is added even if the current
        // month already has a page.
        if (canAddValue) {
            pages.addAll(listOf(emptyPage(Date().getMonthName(), onAddCountersValueClickedAction)))
        }

        return CountersHistoryScreenObject(pages = pages)
    }

    /**
     * Builds one counter card: the values shown are those of the page's month, while the history
     * covers every month of that counter.
     */
    private fun map(
        counter: FlatCounterResponse,
        values: List<CounterValueModel>,
        onCounterClicked: (CounterHistoryItem) -> Unit
    ): CounterHistoryItem {
        val data = counter.type.mapToDataType()
        val actualData: List<CounterValueItem> = values.map {
            CounterValueItem(
                value = it.value.toString().format(),
                name = it.description
            )
        }
        // Dates are collapsed to their month with the same last-wins rules as above, sorted
        // ascending, then reversed; readings in January and March give the list [March, January].
        val history = counter.history
            .mapKeys { it.key.toDate(DateFormat.yyyy__MM__dd).getMonthDate() }
            .mapValues { counterValues ->
                counterValues.value
                    .associateBy { it.description }
                    .values.toList()
            }
            .toSortedMap(Comparator { a, b -> a.compareTo(b) })
            .map { map(it.value, it.key) }.asReversed()
        return CounterHistoryItem(
            id = counter.id,
            dataType = data,
            name = counter.serviceName,
            number = COUNTER_NUMBER_FORMAT.format(counter.number),
            values = actualData,
            history = history,
            onClickAction = onCounterClicked
        )
    }

    fun map(
        source: List<CounterValueModel>,
        date: Date
    ): CounterHistoryValueItem {
        // Label is the month name, a space, an apostrophe and the two-digit year from the yy
        // pattern.
        val name = "${date.getMonthName()} '${date.parseTo(DateFormat.yy)}"
        return CounterHistoryValueItem(
            name,
            resources.getString(R.string.counters_history_value_not_fount),
            source.map { CounterValueItem(value = it.value.toString().format(), name = it.description) }
        )
    }

    private fun CounterType.mapToDataType() = when(this){
        CounterType.ELECTRO -> CounterDataType.ELECTRICITY
        // Hot and cold water meter types share the same WATER display type.
        CounterType.HVS, CounterType.GVS -> CounterDataType.WATER
        CounterType.HEAT -> CounterDataType.HEATING
        CounterType.UNKNOWN -> CounterDataType.UNKNOWN
    }

    private fun emptyPage(
        month: String,
        onAddCountersValueClickedAction: () -> Unit
    ): Pair<String, ViewTypeListViewObject> {
        // Keeps only the text before the first space of the month string, and that word is also
        // inserted into the empty-page button text.
        val monthName = month.split(" ").firstOrNull() ?: ""
        return monthName to ViewTypeListViewObject(
            listOf(
                EmptyHistoryPageViewObject(
                    resources.getString(R.string.counters_history_empty),
                    resources.getString(R.string.counters_history_empty_button, monthName),
                    onAddCountersValueClickedAction
                )
            )
        )
    }
}
