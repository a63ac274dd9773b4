/*
 * Holds a registration choice screen's title, its description text and the list of selectable
 * option items.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.registration.model

import com.ralnevo.fenrevik.flatregistration.presentation.registration.view.RegistrationVariableItemViewObject

data class RegistrationVariablesScreenObject(
    val title: String,
    val description: String,
    val buttons: List<RegistrationVariableItemViewObject>
)
