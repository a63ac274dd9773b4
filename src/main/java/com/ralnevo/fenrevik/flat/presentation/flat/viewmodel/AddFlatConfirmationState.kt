/*
 * Models the confirmation screen as one of four shapes over one flag set. Data carries the submit,
 * error and delete-button flags, and Error carries a text. Only Progress and CardProgress set
 * isProgressState true.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.viewmodel

sealed class AddFlatConfirmationState(
    val isSubmitButtonEnable : Boolean? = null,
    val isProgressState : Boolean = false,
    val isErrorState : Boolean? = null,
    val isVisibleDeleteButton : Boolean? = null,
    val errorText : String? = null
) {
    class Data(
        isSubmitButtonEnable: Boolean? = null,
        isErrorState: Boolean? = null,
        isVisibleDeleteButton: Boolean? = null,
    ) : AddFlatConfirmationState(
        isSubmitButtonEnable,
        false,
        isErrorState,
        isVisibleDeleteButton,
        null
    )

    class Progress : AddFlatConfirmationState(
        false,
        true,
        false,
        null,
        null
    )

    /**
     * Unlike Progress, it sets the submit and error flags to null instead of false.
     */
    class CardProgress : AddFlatConfirmationState(
        null,
        true,
        null,
        null,
        null
    )

    class Error(errorText: String) : AddFlatConfirmationState(
        null,
        false,
        null,
        null,
        errorText
    )

}
