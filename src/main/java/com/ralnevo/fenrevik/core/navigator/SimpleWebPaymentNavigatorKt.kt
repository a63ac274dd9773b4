/*
 * Defines two shared string constants, success and fail, used as payment outcome keys.
 */
@file:JvmName("SimpleWebPaymentNavigatorKt")

package com.ralnevo.fenrevik.core.navigator

const val PAYMENT_SUCCESS_KEY = "success"
const val PAYMENT_FAIL_KEY = "fail"
