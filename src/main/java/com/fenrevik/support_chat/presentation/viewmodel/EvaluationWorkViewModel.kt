/*
 * Stores the chosen rating for a chat. On send, it posts the rating and then marks the chat
 * COMPLETED, strictly in that order. Loading is set when the chain subscribes and cleared when
 * either step finishes. Success emits a close action, and any failure emits the error message.
 */
package com.fenrevik.support_chat.presentation.viewmodel

import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleCompletableObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import com.fenrevik.support_chat.domain.model.SupportChatStatus
import com.fenrevik.support_chat.domain.repository.SupportChatRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class EvaluationWorkViewModel @Inject constructor(
    private val chatId: String,
    private val errorHandler: ErrorHandler,
    private val chatRepository: SupportChatRepository,
    private val repository: SupportChatRepository
) : MviViewModel<EvaluationWorkState, EvaluationWorkAction>() {

    /**
     * This rating is sent if onEvaluateChanged is never called. Values are stored with no range
     * check.
     */
    private var evaluation: Int = 5

    fun onEvaluateChanged(evaluation: Int) {
        this.evaluation = evaluation
    }

    fun onSendEvaluateClicked() {
        chatRepository.sendEvaluation(evaluation, chatId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(repository.updateChatStatus(chatId, SupportChatStatus.COMPLETED))
            .subscribeByDefault(SimpleCompletableObserver(errorHandler) {
                onSubscribe = { _state.value = EvaluationWorkState(isLoading = true) }

                onComplete = {
                    _state.value = EvaluationWorkState(isLoading = false)
                    _action.value = EvaluationWorkAction(close = SimpleAction())
                }

                // Errors from either the send or the status update arrive here.
                onError = {
                    _state.value = EvaluationWorkState(isLoading = false)
                    _action.value = EvaluationWorkAction(showError = DataAction(it.message))
                }
            })
    }
}
