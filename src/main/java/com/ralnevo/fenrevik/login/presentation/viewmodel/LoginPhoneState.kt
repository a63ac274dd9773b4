/*
 * Phone entry screen state, holding only whether submit is enabled.
 */
package com.ralnevo.fenrevik.login.presentation.viewmodel

sealed class LoginPhoneState(val isSubmitButtonEnabled: Boolean) {
    class DataState(isSubmitButtonEnabled: Boolean) : LoginPhoneState(isSubmitButtonEnabled)
}
