package com.ralnevo.fenrevik.coreui.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

private const val RUB = "₽"

private val GROUPED_SYMBOLS = DecimalFormatSymbols(Locale("ru")).apply {
    groupingSeparator = ' '
    decimalSeparator = ','
}

private fun Number.toBigDecimal(): BigDecimal = when (this) {
    is BigDecimal -> this
    is Int, is Long, is Short, is Byte -> BigDecimal.valueOf(toLong())
    else -> BigDecimal(toString())
}

/**
 * Whole rubles with thousands grouped: 1234567.89 gives "1 234 568 ₽".
 */
fun Number.toRub(): String =
    DecimalFormat("#,##0", GROUPED_SYMBOLS).apply { roundingMode = RoundingMode.HALF_UP }
        .format(toBigDecimal()) + " " + RUB

/**
 * Rubles with kopecks only when there are any: 1500 gives "1 500 ₽", 1500.5 gives "1 500,50 ₽".
 */
fun Number.toRubWithOptionCents(): String {
    val value = toBigDecimal().setScale(2, RoundingMode.HALF_UP)
    val pattern = if (value.stripTrailingZeros().scale() <= 0) "#,##0" else "#,##0.00"
    return DecimalFormat(pattern, GROUPED_SYMBOLS).format(value) + " " + RUB
}

/**
 * A sum for a text template: [toRubWithOptionCents], or "" for no sum.
 */
fun toSum(sum: Number?): String = sum?.toRubWithOptionCents() ?: ""

/**
 * Area in square metres, up to two decimals: 45.5 gives "45,5 м²".
 */
fun Number.toSquare(): String =
    DecimalFormat("#,##0.##", GROUPED_SYMBOLS).format(toBigDecimal()) + " м²"

/**
 * A decimal number as text ("123.4500") with grouped thousands and no trailing zeros:
 * "123,45"; text that is not a number is returned as it is.
 */
fun String.format(): String {
    val number = toBigDecimalOrNull() ?: return this
    return DecimalFormat("#,##0.###", GROUPED_SYMBOLS).format(number)
}

/**
 * A sum sent as text ("1234.5"): [Number.toRub] of it, or the text as it is when it is not a number.
 */
fun String.toRub(): String = toBigDecimalOrNull()?.toRub() ?: this
