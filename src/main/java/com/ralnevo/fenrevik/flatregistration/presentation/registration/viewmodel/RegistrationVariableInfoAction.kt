/*
 * Wraps a command that the info view model emits; each instance it emits sets one of the two
 * fields and leaves the other null.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.registration.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction

class RegistrationVariableInfoAction(
    val openCallScreen: DataAction<String>? = null,
    val showRequestHelpDialog: SimpleAction? = null
)
