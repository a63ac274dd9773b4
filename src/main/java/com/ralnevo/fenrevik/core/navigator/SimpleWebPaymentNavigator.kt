/*
 * Declares a builder of a web payment Bundle from start, success and fail URLs and a screen title.
 */
package com.ralnevo.fenrevik.core.navigator

import android.os.Bundle

interface SimpleWebPaymentNavigator {

    fun createWebPaymentBundle(
        initUrl: String,
        successUrl: String,
        failUrl: String,
        title: String
    ): Bundle
}
