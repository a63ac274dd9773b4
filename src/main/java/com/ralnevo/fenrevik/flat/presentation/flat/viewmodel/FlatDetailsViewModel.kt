package com.ralnevo.fenrevik.flat.presentation.flat.viewmodel

/**
 * Each request key pairs with a result key, and both sides must use identical strings.
 */
private const val PAYMENT_REQUEST_KEY = "PAYMENT_REQUEST_KEY"
private const val PAYMENT_RESULT_KEY = "PAYMENT_RESULT_KEY"

private const val SHARE_REQUEST_KEY = "SHARE_REQUEST_KEY"
private const val SHARE_SUCCESS_KEY = "SHARE_SUCCESS_KEY"
