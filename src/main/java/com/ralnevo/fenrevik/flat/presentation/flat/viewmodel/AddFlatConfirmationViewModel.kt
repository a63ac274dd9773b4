/*
 * Drives a screen that confirms adding a flat with a five-character code, publishing screen state
 * and one-shot actions through the MviViewModel base and a seconds countdown through
 * timerObserver. On creation it either asks the repository to send a code or goes straight to an
 * editable form. Each successful code request restarts a 30-second countdown. Submitting activates
 * the flat and closes the screen, and delete first shows a confirmation dialog, then removes the
 * flat by flatId in onDeleteConfirmed. Repository results are observed on the main thread because
 * every callback writes LiveData with setValue.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository
import com.ralnevo.fenrevik.basedeals.flat.request.ActivateFlatRequest
import com.ralnevo.fenrevik.basedeals.flat.request.AddFlatRequest
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleCompletableObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import javax.inject.Named

private const val COUNT_DOWN_INTERVAL = 1000L

private const val MILLIS_IN_FUTURE = 30000L

private const val CODE_LENGTH = 5

class AddFlatConfirmationViewModel @Inject constructor(
    @Named("FLAT_ACCOUNT_NUMBER")
    private val flatAccountNumber: String,
    @Named("NEED_REQUEST_CODE")
    private val needRequestCode: Boolean,
    @Named("FLAT_NAME")
    private val flatName: String?,
    @Named("FLAT_ID")
    private val flatId: Long,
    private val repository: FlatsRepository,
    private val errorHandler: ErrorHandler
) : MviViewModel<AddFlatConfirmationState, AddFlatConfirmationAction>() {

    private var timer: CountDownTimer? = null

    private val _timerObserver = MutableLiveData<Long>()
    val timerObserver: LiveData<Long> get() = _timerObserver

    init {
        // Starts the countdown display at zero, so observers see no wait before the first tick
        // arrives.
        _timerObserver.value = 0L
        if (needRequestCode) {
            requestCode()
        } else {
            // When no code request is needed, the delete button is shown only for a flat that has
            // a name.
            _state.value = AddFlatConfirmationState.Data(
                isSubmitButtonEnable = false,
                isErrorState = false,
                isVisibleDeleteButton = flatName != null
            )
            startTimer()
        }
    }

    private fun startTimer() {
        // Ticks once a second for 30 seconds, and each tick publishes whole seconds left by
        // integer division, so 29500 ms shows as 29; onFinish then resets the display to 0.
        timer = object : CountDownTimer(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL) {

            override fun onFinish() {
                _timerObserver.value = 0L
            }

            override fun onTick(millisUntilFinished: Long) {
                _timerObserver.value = millisUntilFinished / COUNT_DOWN_INTERVAL
            }

        }
        timer?.start()
    }

    fun onResendCodeClicked() {
        requestCode()
    }

    private fun requestCode() {

        val observer = SimpleCompletableObserver(errorHandler) {
            onSubscribe = {
                _state.value = AddFlatConfirmationState.Progress()
            }
            onComplete = {
                _state.value = AddFlatConfirmationState.Data()
                startTimer()
            }
            onError = {
                _state.value = AddFlatConfirmationState.Data()
            }
        }
        // Asks the repository to send a code. The countdown starts only after a successful
        // request, and a failure just returns to the plain form with no timer.
        repository.addFlat(AddFlatRequest(flatAccountNumber))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables += it }
            .subscribe(observer)
    }

    fun onCodeChanged(code: String) {
        // Submit is enabled only when the code has exactly five characters, so a four- or
        // six-character code leaves it disabled.
        _state.value = AddFlatConfirmationState.Data(code.length == CODE_LENGTH)
    }

    fun onSubmitClicked(code: String) {
        val request = ActivateFlatRequest(flatAccountNumber, code)
        val observer = SimpleCompletableObserver(errorHandler) {
            onSubscribe = {
                _state.value = AddFlatConfirmationState.Progress()
            }
            onComplete = {
                _action.value = AddFlatConfirmationAction(
                    closeScreen = SimpleAction()
                )
            }
            // A failed activation keeps the user on the form with the error flag set instead of
            // closing the screen.
            onError = {
                _state.value = AddFlatConfirmationState.Data(isErrorState = true)
            }
        }
        repository.activateFlat(request)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables += it }
            .subscribe(observer)
    }

    override fun onCleared() {
        // The countdown is not tied to the view model's lifecycle, so it is cancelled here to stop
        // ticks from writing LiveData after the view model is cleared.
        timer?.cancel()
        super.onCleared()
    }

    fun onDeleteClicked() {
        // The dialog gets the flat name, or an empty string when the flat has none.
        _action.value =
            AddFlatConfirmationAction(
                showDeleteFlatConfirmationDialog = DataAction<String>(flatName ?: "")
            )
    }

    fun onDeleteConfirmed() {
        val observer = SimpleCompletableObserver(errorHandler) {
            onSubscribe = {
                _state.value = AddFlatConfirmationState.CardProgress()
            }
            onComplete = {
                this@AddFlatConfirmationViewModel._action.value =
                    AddFlatConfirmationAction(SimpleAction())
            }
            onError = {
                _state.value = AddFlatConfirmationState.Error(it.message)
            }
        }
        // Deletes by flatId rather than the account number, shows CardProgress while the call
        // runs, and turns a failure into an Error state with the throwable's message.
        repository.deleteFlat(flatId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables += it }
            .subscribe(observer)
    }
}
