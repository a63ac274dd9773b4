/*
 * Events from the services list: open a single service, or open history with a String payload.
 */
package com.fenrevik.additional_services.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction

class AdditionalServicesListAction(
    val openService: OpenServiceAction? = null,
    val openHistory: DataAction<String>? = null
)
