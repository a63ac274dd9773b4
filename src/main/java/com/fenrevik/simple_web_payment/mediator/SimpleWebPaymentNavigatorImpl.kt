/*
 * Implements the core navigator contract by delegating to the fragment's createBundle, so callers
 * build correct arguments without knowing the fragment's keys.
 */
package com.fenrevik.simple_web_payment.mediator

import android.os.Bundle
import com.ralnevo.fenrevik.core.navigator.SimpleWebPaymentNavigator
import com.fenrevik.simple_web_payment.presentation.SimpleWebPaymentFragment
import javax.inject.Inject

class SimpleWebPaymentNavigatorImpl @Inject constructor() : SimpleWebPaymentNavigator {
    override fun createWebPaymentBundle(
        initUrl: String,
        successUrl: String,
        failUrl: String,
        title: String
    ): Bundle {
        return SimpleWebPaymentFragment.createBundle(initUrl, successUrl, failUrl, title)
    }
}
