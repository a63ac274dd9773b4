/*
 * Term choices: text is the number shown, description the unit word after it (a different form for
 * three), and value is the term in months, e.g. TEN is 10 × 12 = 120.
 */
package com.ralnevo.fenrevik.payment.presentation.fragment

enum class DurationTypes(
    val text: String,
    val description: String,
    val value: Int
) {
    THREE(text = "3", description = "года", value = 36),
    FIVE(text = "5", description = "лет", value = 60),
    SEVEN(text = "7", description = "лет", value = 84),
    TEN(text = "10", description = "лет", value = 120),
    FIFTEEN(text = "15", description = "лет", value = 180),
    TWENTY(text = "20", description = "лет", value = 240),
    TWENTY_FIVE(text = "25", description = "лет", value = 300),
    THIRTY(text = "30", description = "лет", value = 360)
}
