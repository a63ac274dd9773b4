/*
 * Describes the variables screen: Data carries a possibly null screen object, Progress only sets
 * isProgressState, and Error only sets errorText, while the other fields keep their defaults.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.registration.viewmodel

import com.ralnevo.fenrevik.flatregistration.presentation.registration.model.RegistrationVariablesScreenObject

sealed class RegistrationVariablesState(
    val data: RegistrationVariablesScreenObject? = null,
    val isProgressState: Boolean = false,
    val errorText: String? = null
) {
    class Data(data: RegistrationVariablesScreenObject? = null) : RegistrationVariablesState(data)
    class Progress : RegistrationVariablesState(isProgressState = true)
    class Error(errorText: String) : RegistrationVariablesState(errorText = errorText)
}
