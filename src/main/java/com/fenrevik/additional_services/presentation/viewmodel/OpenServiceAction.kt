/*
 * Event opening a service, identified by flat id, service id and category.
 */
package com.fenrevik.additional_services.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ActionEvent

class OpenServiceAction(
    val flatId: String,
    val serviceId: String,
    val category: String,
) : ActionEvent()
