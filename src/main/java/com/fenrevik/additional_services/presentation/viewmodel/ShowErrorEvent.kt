/*
 * Event asking the view to show the given error text.
 */
package com.fenrevik.additional_services.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ActionEvent

class ShowErrorEvent(
    val text: String
) : ActionEvent()
