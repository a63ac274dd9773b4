/*
 * Pairs a plain title with styled Spanned content for one screen.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.payment.model

import android.text.Spanned

data class PaymentVariableInfoScreenObject(
    val title: String,
    val content: Spanned
)
