/*
 * Lists the three payment outcomes: success, failure, or not known.
 */
package com.ralnevo.fenrevik.payment.presentation.model

enum class PaymentResult {
    PaymentSuccess,
    PaymentFailed,
    PaymentUnknown
}
