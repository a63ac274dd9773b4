/*
 * Header data with a required title and a nullable description, tied to the
 * registration_info_step_header_view layout.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.registration.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.flatregistration.R

data class RegistrationInfoStepHeaderViewObject(
    val title: String,
    val description: String?
) : ViewType(R.layout.registration_info_step_header_view)
