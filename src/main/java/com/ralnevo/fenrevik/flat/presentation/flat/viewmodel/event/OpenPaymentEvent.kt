/*
 * An ActionEvent that only carries three URL strings, a title and a request key.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.viewmodel.event

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ActionEvent

class OpenPaymentEvent(
    val initUrl: String,
    val successUrl: String,
    val failUrl: String,
    val title: String,
    val requestKey: String
) : ActionEvent()
