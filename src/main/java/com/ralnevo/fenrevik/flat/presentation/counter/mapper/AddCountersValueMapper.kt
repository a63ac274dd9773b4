/*
 * Builds the screen object for entering meter readings from a list of counter responses. It first
 * copies the names saved in settings onto the matching responses. It then works out how many days
 * remain until day 25 of the month, and shows a reminder only when at least one counter is not
 * automatic. The grouping and ordering of items is left to `flatCounterMapper`, which calls back
 * into `mapCounter` or `mapAutoCounter` for each response.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.mapper

import android.content.res.Resources
import com.ralnevo.fenrevik.basedeals.flat.response.CounterType
import com.ralnevo.fenrevik.basedeals.flat.response.FlatCounterResponse
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.coreui.utils.format
import com.ralnevo.fenrevik.flat.R
import com.ralnevo.fenrevik.flat.presentation.counter.model.AddCountersValueScreenObject
import com.ralnevo.fenrevik.flat.presentation.counter.view.AutoCounterItem
import com.ralnevo.fenrevik.flat.presentation.counter.view.CounterDataType
import com.ralnevo.fenrevik.flat.presentation.counter.view.CounterItem
import com.ralnevo.fenrevik.flat.presentation.counter.view.CounterValueItem
import java.util.Calendar
import javax.inject.Inject

class AddCountersValueMapper @Inject constructor(
    private val resources: Resources,
    private val settings: Settings,
    private val tariffMapper: CounterTariffMapper,
    private val flatCounterMapper: FlatCounterMapper
) {

    fun map(
        counters: List<FlatCounterResponse>,
        onCounterClicked: (CounterItem) -> Unit,
        onAutoCounterClicked: (AutoCounterItem) -> Unit,
    ): AddCountersValueScreenObject {
        // This changes the response objects in place, and must happen before the item mapping so
        // that `serviceName` carries the saved name. Saved ids with no matching counter are
        // ignored.
        settings.countersName.forEach { (id, name) ->
            counters.find { it.id == id }?.serviceName = name
        }
        // The current day counts as one of the remaining days: on the 20th this gives 25 - 20 + 1
        // = 6, and on the 25th it gives 1. After the 25th the result is zero or negative, for
        // example -2 on the 28th.
        val daysLeft = LAST_DAY - Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + 1
        val daysLeftFormatted = resources.getQuantityString(
            R.plurals.add_counter_last_day_format,
            daysLeft,
            daysLeft
        )

        return AddCountersValueScreenObject(
            attentionValue = if (counters.all { it.isAuto }) null
            else String.format(ATTENTION_FORMAT, daysLeftFormatted),
            content = flatCounterMapper.map(
                counters,
                counterMapper = { mapCounter(it, onCounterClicked) },
                autoCounterMapper = { mapAutoCounter(it, onAutoCounterClicked) }
            )
        )
    }

    private fun mapCounter(response: FlatCounterResponse, onCounterClicked: (CounterItem) -> Unit): CounterItem {
        val dataType = when (response.type) {
            CounterType.ELECTRO -> CounterDataType.ELECTRICITY
            CounterType.GVS, CounterType.HVS -> CounterDataType.WATER
            CounterType.HEAT -> CounterDataType.HEATING
            CounterType.UNKNOWN -> CounterDataType.UNKNOWN
        }
        // Each tariff's reading for this month is found by comparing the tariff id, as a string,
        // with `tarifId`; if none matches, the value is null. A null tariff list gives an empty
        // list.
        val tariffs = response.tariffs?.map { tariff ->
            val value = response.currentMonthLastValues?.find { it.tarifId == tariff.id.toString() }?.value
            tariffMapper.map(tariff, value)
        }.orEmpty()
        // Readings are keyed by description, so a repeated description keeps only its last value.
        // One reading shows just its value. Several readings show as, for example, "T1 - 10, T2 -
        // 20".
        val lastValueMonthValue =
            response.lastValues.orEmpty().associateBy({ it.description }, { it.value}).toList()
                .let { allValues ->
                    when {
                        allValues.isEmpty() -> resources.getString(R.string.add_counters_not_found)
                        allValues.size == 1 -> allValues.first().second
                        else -> allValues.joinToString(", ") { "${it.first} - ${it.second}" }
                    }
            }
        return CounterItem(
            id = response.id,
            dataType = dataType,
            name = response.serviceName,
            number = String.format(COUNTER_NUMBER_FORMAT, response.number),
            lastMonthValue = resources.getString(
                R.string.add_counters_last_month_value_format,
                lastValueMonthValue
            ),
            tariff1 = tariffs.getOrNull(0),
            tariff2 = tariffs.getOrNull(1),
            onChangeClickAction = onCounterClicked
        )
    }

    private fun mapAutoCounter(response: FlatCounterResponse, onAutoCounterClicked: (AutoCounterItem) -> Unit): AutoCounterItem {
        val dataType = when (response.type) {
            CounterType.ELECTRO -> CounterDataType.ELECTRICITY
            CounterType.GVS, CounterType.HVS -> CounterDataType.WATER
            CounterType.HEAT -> CounterDataType.HEATING
            CounterType.UNKNOWN -> CounterDataType.UNKNOWN
        }
        return AutoCounterItem(
            id = response.id,
            dataType = dataType,
            name = response.serviceName,
            number = String.format(COUNTER_NUMBER_FORMAT, response.number),
            values = response.lastValues?.associateBy({ it.description }, { it.value })
                ?.map { CounterValueItem(name = it.key, value = it.value.toString().format()) }
                .orEmpty(),
            onNameChangeClickAction = onAutoCounterClicked
        )
    }

}

private const val COUNTER_NUMBER_FORMAT = "№ %s"

/**
 * The day of the month used as the reading deadline in the days-left count.
 */
private const val LAST_DAY = 25

/**
 * `%s` receives the plural "days left" text.
 */
private const val ATTENTION_FORMAT = "Напоминаем, %s до окончания периода сдачи показаний"
