package com.ralnevo.fenrevik.coreui.utils

import android.content.Context
import com.ralnevo.fenrevik.coreui.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date patterns: "_" stands for a space, "__" for the pattern's separator ("-" in server dates,
 * "." in dates typed by the user).
 */
enum class DateFormat(val pattern: String) {
    yyyy__MM__dd("yyyy-MM-dd"),
    yyyy__MM__dd_hh_mm_ss("yyyy-MM-dd HH:mm:ss"),
    dd__MMMM__yyyy("dd.MM.yyyy"),
    dd__MMMM__yyyy_HH_mm("dd.MM.yyyy HH:mm"),
    dd_MMMM_yyyy("d MMMM yyyy"),
    d_MMMM("d MMMM"),
    d_MMMM_EEEE("d MMMM, EEEE"),
    HH_mm("HH:mm"),
    MM("MM"),
    yy("yy")
}

private val RUSSIAN = Locale("ru")

/**
 * Parses the text with the pattern; throws ParseException when it does not match.
 */
fun String.toDate(format: DateFormat): Date = toDate(format.pattern)

fun String.toDate(pattern: String): Date = SimpleDateFormat(pattern, RUSSIAN).parse(this)!!

/**
 * Formats the date with the pattern, month names in Russian ("5 марта 2021").
 */
fun Date.parseTo(format: DateFormat): String = parseTo(format.pattern)

fun Date.parseTo(pattern: String): String = SimpleDateFormat(pattern, RUSSIAN).format(this)

/**
 * Formats a time in milliseconds.
 */
fun Long.parseTo(format: DateFormat): String = Date(this).parseTo(format)

fun Date.isCurrentYear(): Boolean =
    Calendar.getInstance().apply { time = this@isCurrentYear }.get(Calendar.YEAR) ==
        Calendar.getInstance().get(Calendar.YEAR)

/**
 * The first day of the date's month, at midnight.
 */
fun Date.getMonthDate(): Date = Calendar.getInstance().apply {
    time = this@getMonthDate
    set(Calendar.DAY_OF_MONTH, 1)
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.time

/**
 * The month's name in the nominative case, capitalised: "Март".
 */
fun Date.getMonthName(): String =
    SimpleDateFormat("LLLL", RUSSIAN).format(this).replaceFirstChar { it.titlecase(RUSSIAN) }

/**
 * The payment month's name from its number ("03"): "Март"; an unknown number gives "".
 */
fun getPayedMonthName(month: String): String {
    val index = month.toIntOrNull()?.minus(1) ?: return ""
    if (index !in 0..11) return ""
    val date = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); set(Calendar.MONTH, index) }.time
    return date.getMonthName()
}

/**
 * "Сегодня", "Вчера", or the date as "5 марта" (with the year when it is not the current one).
 */
fun Date.getFormattedDate(context: Context): String {
    val day = Calendar.getInstance().apply { time = this@getFormattedDate }
    val today = Calendar.getInstance()
    val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
    fun Calendar.sameDay(other: Calendar) =
        get(Calendar.YEAR) == other.get(Calendar.YEAR) && get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
    return when {
        day.sameDay(today) -> context.getString(R.string.today)
        day.sameDay(yesterday) -> context.getString(R.string.yesterday)
        isCurrentYear() -> parseTo(DateFormat.d_MMMM)
        else -> parseTo(DateFormat.dd_MMMM_yyyy)
    }
}

private val ROMAN_QUARTERS = listOf("I", "II", "III", "IV")

/**
 * A server date ("2023-05-10") as its quarter in Roman numerals and year: "II кв. 2023";
 * null for a null or unparsable date.
 */
fun String?.getRomanDateWithQuarter(): String? {
    val date = try {
        this?.toDate(DateFormat.yyyy__MM__dd)
    } catch (e: java.text.ParseException) {
        null
    } ?: return null
    val calendar = Calendar.getInstance().apply { time = date }
    return "${ROMAN_QUARTERS[calendar.get(Calendar.MONTH) / 3]} кв. ${calendar.get(Calendar.YEAR)}"
}
