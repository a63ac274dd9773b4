/*
 * Enables submit only when the phone has exactly 10 characters, so 9 or 11 keep it disabled. On
 * submit, the entered phone is passed to the confirmation screen without further checks.
 */
package com.ralnevo.fenrevik.login.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel

import javax.inject.Inject

class LoginPhoneViewModel @Inject constructor() : MviViewModel<LoginPhoneState, LoginPhoneAction>() {
    
    init {
        _state.value = LoginPhoneState.DataState(false)
    }
    
    fun onPhoneChanged(phone: String) {
        _state.value = LoginPhoneState.DataState(phone.length == EXPECTED_PHONE_NUMBER_COUNT)
    }
    
    fun onSubmitButtonClicked(phone: String) {
        _action.value = LoginPhoneAction.OpenConfirmScreenAction(phone)
    }
}

private const val EXPECTED_PHONE_NUMBER_COUNT = 10
