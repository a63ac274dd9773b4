/*
 * Navigation event to the confirmation screen; OpenConfirmScreenAction wraps the entered phone in
 * a DataAction.
 */
package com.ralnevo.fenrevik.login.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction

sealed class LoginPhoneAction(
    val openConfirmScreen: DataAction<String>? = null
) {

    class OpenConfirmScreenAction(
        data: String
    ) : LoginPhoneAction(openConfirmScreen = DataAction(data))
}
