/*
 * Screen states for the dialog. Each subclass sets exactly one field, so ErrorState leaves all
 * three visibility flags false and hides the form, progress and success views.
 */
package com.ralnevo.fenrevik.basedialog

sealed class RequestHelpState(
    val isFormState: Boolean = false,
    val isSuccessState: Boolean = false,
    val isProgressState: Boolean = false,
    val errorText: String? = null
) {
    class FormState : RequestHelpState(isFormState = true)
    class SuccessState : RequestHelpState(isSuccessState = true)
    class ProgressState : RequestHelpState(isProgressState = true)
    class ErrorState(message: String) : RequestHelpState(errorText = message)
}
