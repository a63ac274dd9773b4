/*
 * Event opening payment with start, success and failure URLs plus a title.
 */
package com.fenrevik.additional_services.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ActionEvent

class OpenPaymentEvent(
    val initUrl: String,
    val successUrl: String,
    val failUrl: String,
    val title: String,
) : ActionEvent()
