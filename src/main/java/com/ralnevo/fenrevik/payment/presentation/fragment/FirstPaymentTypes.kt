/*
 * First payment choices: text is the percent label and value is the same share as a fraction, e.g.
 * 25% is 0.25.
 */
package com.ralnevo.fenrevik.payment.presentation.fragment

enum class FirstPaymentTypes(
        val text: String,
        val value: Double
) {
    TEN(text = "10%", value = 0.1),
    FIFTEEN(text = "15%", value = 0.15),
    TWENTY(text = "20%", value = 0.2),
    TWENTY_FIVE(text = "25%", value = 0.25),
    THIRTY(text = "30%", value = 0.3),
    THIRTY_FIVE(text = "35%", value = 0.35),
    FORTY(text = "40%", value = 0.4)
}
