package com.fenrevik.simple_web_payment.presentation

/**
 * Each emission resets the web view and reloads initUrl.
 */
internal class PaymentWebState(val title: String, val initUrl: String)
