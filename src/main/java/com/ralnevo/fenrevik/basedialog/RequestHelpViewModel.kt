/*
 * Sends a help request through RequestHelpService and exposes its progress as RequestHelpState.
 * The state starts as the form, then moves to progress, success or error as the Completable runs
 * on the io scheduler and reports on the main thread.
 */
package com.ralnevo.fenrevik.basedialog

import com.ralnevo.fenrevik.basedialog.data.RequestHelpService
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleCompletableObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RequestHelpViewModel @Inject constructor(
    private val service: RequestHelpService,
    private val errorHandler: ErrorHandler,
) : MviViewModel<RequestHelpState, RequestHelpAction>() {

    init {
        _state.value = RequestHelpState.FormState()
    }

    fun onSubmitClicked(
        name: String,
        phoneNumber: String,
        type: String,
        apartmentCode: String? = null,
        residentialCode: String? = null
    ) {
        // The message argument is not passed, so it stays at its null default.
        service.sendHelpRequest(name, phoneNumber, type, apartmentCode = apartmentCode, residentialCode = residentialCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables += it }
            .subscribe(SimpleCompletableObserver(errorHandler) {
                onSubscribe = { _state.value = RequestHelpState.ProgressState() }
                onComplete = { _state.value = RequestHelpState.SuccessState() }
                // A null error message becomes an empty string, so ErrorState always receives
                // non-null text.
                onError = { _state.value = RequestHelpState.ErrorState(it.message ?: "") }
            })
    }
}
