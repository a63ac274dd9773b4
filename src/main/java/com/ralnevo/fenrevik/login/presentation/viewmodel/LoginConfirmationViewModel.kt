/*
 * Drives the SMS-code confirmation screen. setPhoneNumber stores the number and immediately
 * requests a code. Once that request finishes, whether it succeeds or fails, the normalized phone
 * is saved to settings and a 30-second countdown starts. Typing updates the submit button, and
 * submitting sends the code. On success the session is stored in settings, favourites and
 * comparisons are synced, and the action that opens the create-code screen is emitted.
 * isErrorStateActive links a failed submit to the next time the code is shortened.
 */
package com.ralnevo.fenrevik.login.presentation.viewmodel

import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralnevo.fenrevik.basedeals.comparision.ComparisonRepository
import com.ralnevo.fenrevik.basedeals.favourite.FavouriteRepository
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleCompletableObserver
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import com.ralnevo.fenrevik.coreui.utils.normalizedPhoneNumber
import com.ralnevo.fenrevik.login.data.LoginRepository
import com.ralnevo.fenrevik.login.data.dto.LoginConfirmCodeResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

class LoginConfirmationViewModel @Inject constructor(
    private val repository: LoginRepository,
    internal val settings: Settings,
    private val errorHandler: ErrorHandler,
    private val favouriteRepository: FavouriteRepository,
    private val comparisonRepository: ComparisonRepository
) : MviViewModel<LoginConfirmationState, LoginConfirmationAction>() {

    /**
     * Raw number as entered. It is normalized again for each request, so it must be set through
     * setPhoneNumber before a resend or a submit.
     */
    private var phoneNumber = ""
    /**
     * True after a failed submit until the code is edited below CODE_LENGTH, so the error display
     * is cleared only once.
     */
    internal var isErrorStateActive = false

    /**
     * Declared before the init block because Kotlin runs initializers in source order; moving it
     * below the block would make init write to a null field.
     */
    private val _timerObserver = MutableLiveData<Long>()

    init {
        _timerObserver.value = 0
        // Initial screen has submit disabled and no error, and the timer reads zero.
        _state.value = LoginConfirmationState.DataState(
            isSubmitButtonEnable = false,
            hasErrors = false
        )
    }

    val timerObserver: LiveData<Long> = _timerObserver

    private var timer: CountDownTimer? = null

    fun setPhoneNumber(phoneNumber: String) {
        this.phoneNumber = phoneNumber
        requestCode()
    }

    private fun requestCode() {
        val phone = phoneNumber.normalizedPhoneNumber()
        // Results are observed on the main thread because the callbacks set LiveData values
        // directly, and the subscription is added to the inherited disposables.
        repository.requestCode(phone)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables += it }
            .subscribe(
                SimpleCompletableObserver(errorHandler) {
                    onSubscribe = {
                        _state.value = LoginConfirmationState.ProgressState()
                    }
                    onComplete = {
                        settings.userPhoneNumber = phone
                        _state.value = LoginConfirmationState.DataState()
                        startTimer()
                    }
                    // A failed request is handled the same way as a successful one: the phone is
                    // still stored and the countdown still starts.
                    onError = {
                        settings.userPhoneNumber = phone
                        _state.value = LoginConfirmationState.DataState()
                        startTimer()
                    }
                }
            )
    }

    /**
     * For example, after a failed submit, deleting one digit from "1234" clears the error and
     * disables submit, and typing the fourth digit again enables submit.
     */
    fun onCodeChanged(code: String) {
        if (code.length < CODE_LENGTH && isErrorStateActive) {
            _state.value = LoginConfirmationState.DataState(
                hasErrors = false
            )
            isErrorStateActive = false
        }
        // This always runs after the error reset, so the last state emitted reflects only whether
        // exactly CODE_LENGTH characters are present.
        _state.value = LoginConfirmationState.DataState(
            isSubmitButtonEnable = code.length == CODE_LENGTH
        )
    }

    fun onResendCodeClicked() {
        requestCode()
    }

    fun onSubmitClicked(code: String) {
        sendConfirmationCode(code)
    }

    private fun sendConfirmationCode(code: String) {
        repository.sendConfirmCode(phoneNumber.normalizedPhoneNumber(), code)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables += it }
            .subscribe(
                SimpleSingleObserver(errorHandler) {
                    onSubscribe = {
                        _state.value = LoginConfirmationState.ProgressState()
                    }
                    onComplete = {
                        codeConfirmed(it)
                    }
                    // Marks the error so onCodeChanged can clear it once the user shortens the
                    // code.
                    onError = {
                        _state.value = LoginConfirmationState.DataState(
                            hasErrors = true
                        )
                        isErrorStateActive = true
                    }
                }
            )
    }

    /**
     * Null user fields are stored as empty strings. All settings are written before the sync calls
     * and before the navigation action is emitted.
     */
    internal fun codeConfirmed(response: LoginConfirmCodeResponse) {
        settings.token = response.token
        settings.userName = response.user.name.orEmpty()
        settings.payEmail = response.user.email.orEmpty()
        settings.userPhoneNumber = response.user.phone.orEmpty()
        favouriteRepository.sync()
        comparisonRepository.sync()
        _action.value = LoginConfirmationAction(
            openCreateCodeScreen = SimpleAction()
        )
    }

    internal fun startTimer() {
        // Cancels any running countdown first, so a resend restarts from 30 seconds instead of
        // leaving two timers that both write timerObserver.
        timer?.cancel()
        timer = object : CountDownTimer(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                // Emits the whole seconds remaining, rounded down: 29400 ms gives 29.
                _timerObserver.value = millisUntilFinished / COUNT_DOWN_INTERVAL
            }

            override fun onFinish() {
                // onTick is not guaranteed to report exactly zero, so the final 0 is set here.
                _timerObserver.value = 0
            }
        }.start()
    }

    override fun onCleared() {
        // Stops the countdown so it does not keep updating LiveData after the ViewModel is
        // cleared.
        timer?.cancel()
        super.onCleared()
    }
}

private const val MILLIS_IN_FUTURE = 30000L

private const val COUNT_DOWN_INTERVAL = 1000L

/**
 * Exact length that enables submit; codes shorter than this clear an active error.
 */
private const val CODE_LENGTH = 4
