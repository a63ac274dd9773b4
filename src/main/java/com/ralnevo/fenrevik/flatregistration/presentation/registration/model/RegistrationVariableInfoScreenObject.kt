package com.ralnevo.fenrevik.flatregistration.presentation.registration.model

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

/**
 * Content for two tabs, self and fenrevik, each a list of view items.
 */
data class RegistrationVariableInfoScreenObject(
    val title: String,
    val selfTabData: List<ViewType>,
    val fenrevikTabData: List<ViewType>,
    val phoneNumber: String
)
