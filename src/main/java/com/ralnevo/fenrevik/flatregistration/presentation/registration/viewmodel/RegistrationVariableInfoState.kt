/*
 * Describes the info screen as one of three subclasses, each filling one base field and leaving
 * the rest at defaults, so a reader can check data, isProgressState and errorText directly.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.registration.viewmodel

import com.ralnevo.fenrevik.flatregistration.presentation.registration.model.RegistrationVariableInfoScreenObject

sealed class RegistrationVariableInfoState(
    val data: RegistrationVariableInfoScreenObject? = null,
    val isProgressState: Boolean = false,
    val errorText: String? = null
) {
    class Data(data: RegistrationVariableInfoScreenObject? = null) : RegistrationVariableInfoState(data)
    class Progress : RegistrationVariableInfoState(isProgressState = true)
    class Error(errorText: String) : RegistrationVariableInfoState(errorText = errorText)
}
