/*
 * Wraps an optional openInfoScreen command carrying a String; null means no command.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.registration.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction

class RegistrationVariablesAction(
    val openInfoScreen: DataAction<String>? = null
)
