/*
 * Holds the screen states for code confirmation. DataState carries the button, error and keyboard
 * flags, which are all nullable, so any flag it is not given stays null. ProgressState sets only
 * isProgressState and leaves the other flags null.
 */
package com.ralnevo.fenrevik.login.presentation.viewmodel

sealed class LoginConfirmationState(
    val isSubmitButtonEnable: Boolean? = null,
    val isProgressState: Boolean = false,
    val isErrorState: Boolean? = null,
    val isKeyboardShown: Boolean? = null
) {

    class DataState(
        phoneNumber: String? = null,
        isSubmitButtonEnable: Boolean? = null,
        hasErrors: Boolean? = null,
        isKeyboardShown: Boolean? = null
    ) : LoginConfirmationState(
        isSubmitButtonEnable = isSubmitButtonEnable,
        isErrorState = hasErrors,
        isKeyboardShown = isKeyboardShown
    )

    class ProgressState : LoginConfirmationState(isProgressState = true)
}
