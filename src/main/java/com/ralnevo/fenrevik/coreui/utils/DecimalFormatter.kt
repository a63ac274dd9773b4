package com.ralnevo.fenrevik.coreui.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Formats amounts with a space between thousands and up to two decimals; input is accepted while it
 * stays a number.
 */
class DecimalFormatter : DecimalFormat("#,##0.##", DecimalFormatSymbols().apply {
    groupingSeparator = ' '
    decimalSeparator = ','
}), IFormatter {

    override fun formatText(cleanText: String): String {
        val clean = cleanText(cleanText)
        if (clean.isEmpty()) return ""
        val number = clean.replace(',', '.').toBigDecimalOrNull() ?: return ""
        // A trailing separator or zero decimals being typed stay as typed.
        val fraction = clean.substringAfter(',', "").take(2)
        return if (clean.contains(',')) {
            format(number.toBigInteger()) + "," + fraction
        } else {
            format(number)
        }
    }

    override fun cleanText(rawText: String): String = rawText.filter { it.isDigit() || it == ',' }
}
