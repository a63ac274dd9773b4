/*
 * Models the add-account screen as one of three shapes over one flag set. Data carries the input,
 * submit and activation flags, Progress sets only the progress flag, and Error carries only a
 * message with every flag false.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.viewmodel

sealed class AddFlatAccountState(
    val isSubmitButtonEnabled : Boolean = false,
    val isAccountInputState : Boolean = false,
    val needActivateState : Boolean = false,
    val needActivateByLoginState : Boolean = false,
    val needActivateByPhoneState : Boolean = false,
    val isProgressState : Boolean = false,
    val errorMessage : String? = null
) {
    /**
     * Data always has isProgressState false and errorMessage null, so emitting it replaces any
     * earlier spinner or error.
     */
    class Data(
        isSubmitButtonEnabled: Boolean = false,
        isAccountInputState: Boolean = false,
        needActivateState: Boolean = false,
        needActivateByLoginState: Boolean = false,
        needActivateByPhoneState: Boolean = false
    ) : AddFlatAccountState(
        isSubmitButtonEnabled,
        isAccountInputState,
        needActivateState,
        needActivateByLoginState,
        needActivateByPhoneState,
        false,
        null
    )

    class Progress : AddFlatAccountState(
        false,
        false,
        false,
        false,
        false,
        true,
        null
    )

    /**
     * The view model passes an empty string when the throwable has no message.
     */
    class Error(
        errorMessage: String?
    ) : AddFlatAccountState(
        false,
        false,
        false,
        false,
        false,
        false,
        errorMessage
    )


}
