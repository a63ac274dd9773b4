/*
 * Validates a phone number entered for sharing a flat and submits it through the repository. Each
 * edit keeps a digits-only copy and enables submit only when libphonenumber accepts it. Submitting
 * either emits a close action or shows the failure.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.viewmodel

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.core.exception.ErrorModel
import com.ralnevo.fenrevik.coreui.domain.SimpleCompletableObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AddViewerViewModel @Inject constructor(
        private val flatId: String,
        private val flatsRepository: FlatsRepository,
        private val errorHandler: ErrorHandler
) : MviViewModel<AddViewerState, AddViewerAction>() {

    private val phoneUtil = PhoneNumberUtil.getInstance()
    /**
     * Digits-only copy of the last input. It is null before any edit, and in that case submit
     * sends an empty string.
     */
    private var phoneNumber: String? = null

    init {
        viewState = AddViewerState(isSubmitEnabled = false)
    }

    fun onPhoneNumberChanged(phoneNumber: String) {
        // Non-digits are dropped, so "+7 (912) 345-67-89" becomes "79123456789".
        this.phoneNumber = phoneNumber.filter { it.isDigit() }
        // This builds a fresh state rather than a copy, so error text and loading revert to their
        // defaults on each edit.
        viewState = AddViewerState(
                isSubmitEnabled = isValidNumber(this.phoneNumber.orEmpty())
        )
    }

    /**
     * Uses "RU" as the default region for numbers without a country code. Any throwable while
     * parsing counts as invalid.
     */
    private fun isValidNumber(number: String): Boolean = try {
        phoneUtil.isValidNumber(phoneUtil.parse(number, "RU"))
    } catch (illegalStateException: Throwable) {
        false
    }

    fun onSubmitClicked() {
        val observer =
                SimpleCompletableObserver(errorHandler) {
                    onSubscribe = {
                        viewState = viewState.copy(isLoading = true)
                    }

                    onComplete = { processResult() }
                    onError = { handleError(it) }

                }

        flatsRepository
                .shareFlat(flatId = flatId, phoneNumber = phoneNumber.orEmpty())
                .subscribeOn(Schedulers.io())
                .subscribeByDefault(observer)

    }

    private fun processResult() {
        viewState = viewState.copy(isLoading = false)
        viewAction = AddViewerAction(
                closeWithOkResult =
                SimpleAction()
        )
    }

    private fun handleError(error: ErrorModel) {
        // Network failures only show a toast and leave submit as it was, so the user can retry.
        // Other failures disable submit and show the message inline until the next edit.
        if (error.isNetworkError) {
            viewAction = AddViewerAction(showToast = DataAction(data = error.message))
            viewState = viewState.copy(isLoading = false)
        } else {
            viewState = viewState.copy(isSubmitEnabled = false, errorText = error.message, isLoading = false)
        }
    }
}
