/*
 * Turns each chat wish, together with the current feature state, into a stream of effects for the
 * support chat. invoke picks the chat id or message data from the state or the wish and routes it
 * to one handler. Each handler wraps a repository or interactor call and maps the outcome to
 * ChatFeatureEffect values. Updating history and accepting work emit a Started effect first, then
 * a success effect or an error effect built by errorHandler, so their streams never end in an
 * error. Remove, resend and attachment success emit nothing.
 */
package com.fenrevik.support_chat.domain.feature

import android.content.Context
import android.net.Uri
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.domain.interactor.SupportChatInteractor
import com.fenrevik.support_chat.domain.model.NewIssueModel
import com.fenrevik.support_chat.domain.model.SupportChatStatus
import com.fenrevik.support_chat.domain.model.TempFileModel
import com.fenrevik.support_chat.domain.repository.SupportChatRepository
import com.fenrevik.support_chat.presentation.helper.TempFileFabric
import com.fenrevik.support_chat.presentation.model.ResourceType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

/**
 * Implements the actor as a function of state and wish. newIssueModel may be null and is passed
 * unchanged to both addMessageToSend calls.
 */
class ChatFeatureActor @Inject constructor(
    private val repository: SupportChatRepository,
    private val interactor: SupportChatInteractor,
    private val errorHandler: ErrorHandler,
    private val context: Context,
    private val newIssueModel: NewIssueModel?
): (ChatFeatureState, ChatFeatureWish) -> Observable<out ChatFeatureEffect> {
    override fun invoke(
        state: ChatFeatureState,
        wish: ChatFeatureWish
    ): Observable<ChatFeatureEffect> {
        // The when has no else branch, so it must cover every wish for the expression to compile.
        return when (wish) {
            ChatFeatureWish.ObserveHistory -> observeHistory(state.chatId)
            ChatFeatureWish.UpdateHistory -> updateHistory(state.chatId)
            is ChatFeatureWish.RemoveMessage -> removeMessage(wish.id)
            is ChatFeatureWish.ResendMessage -> resendMessage(wish.id)
            is ChatFeatureWish.AcceptWork -> acceptWork(wish.isAccept, state.chatId)
            ChatFeatureWish.ObserveNewId -> observeNewId()
            is ChatFeatureWish.SendAttachment -> sendAttachment(wish.type, wish.file, wish.uri, state.chatId)
            is ChatFeatureWish.SendMessage -> sendMessage(state, wish.text)
        }
    }

    private fun observeNewId(): Observable<ChatFeatureEffect> {
        // take(1) completes after the first new chat id, so each ObserveNewId wish yields at most
        // one NewChatCreated, delivered on the main thread.
        return interactor.newChatIdObservable
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .map { ChatFeatureEffect.NewChatCreated(it) }
    }

    private fun observeHistory(chatId: String): Observable<ChatFeatureEffect> {
        // distinctUntilChanged drops a history that equals the previous one, so identical repeated
        // emissions give no extra ChatChanged.
        return repository.getChatHistory(chatId)
            .distinctUntilChanged()
            .map { ChatFeatureEffect.ChatChanged(it) }
    }

    private fun updateHistory(chatId: String): Observable<ChatFeatureEffect> {
        // Emits StartedUpdatingChat at once, then FinishedUpdatingChatWithSuccess when the update
        // completes, or FinishedUpdatingChatWithError in its place. The update is subscribed on
        // the io scheduler.
        val request = repository.updateChatHistory(chatId)
            .subscribeOn(Schedulers.io())
            .andThen(Observable.just<ChatFeatureEffect>(ChatFeatureEffect.FinishedUpdatingChatWithSuccess))
            .onErrorReturn {
                ChatFeatureEffect.FinishedUpdatingChatWithError(errorHandler.handle(it))
            }
            .startWith(ChatFeatureEffect.StartedUpdatingChat)

        return request
    }

    private fun resendMessage(id: String): Observable<ChatFeatureEffect> {
        // The interactor's return value is discarded and no effect is emitted. Only a thrown
        // exception reaches the stream, as an unmapped error.
        return Completable.fromCallable { interactor.resendMessage(id) }
            .andThen(Observable.empty())
    }

    private fun removeMessage(id: String): Observable<ChatFeatureEffect> {
        return Completable.fromCallable { interactor.removeMessage(id) }
            .andThen(Observable.empty())
    }

    private fun acceptWork(isAccept: Boolean, chatId: String): Observable<ChatFeatureEffect> {
        // The steps run in order: send the accept flag, set the status to ENDED, then report
        // success. A failure at either step skips the rest and becomes
        // FinishedAcceptingWorkWithError. StartedAcceptingWork is always emitted first.
        return repository.sendWorkIsAccept(isAccept, chatId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(repository.updateChatStatus(chatId, SupportChatStatus.ENDED))
            .andThen(Observable.just<ChatFeatureEffect>(ChatFeatureEffect.FinishedAcceptingWorkWithSuccess))
            .onErrorReturn {
                ChatFeatureEffect.FinishedAcceptingWorkWithError(errorHandler.handle(it))
            }
            .startWith(ChatFeatureEffect.StartedAcceptingWork)
    }

    private fun sendAttachment(
        type: ResourceType,
        file: File?,
        uri: Uri?,
        chatId: String
    ): Observable<ChatFeatureEffect> {
        // Builds a temp file model from the file or the uri, then queues a message whose text is
        // the label for that model's type. On success the stream completes without an effect. A
        // failure, including one during creation, becomes FinishedAddingAttachmentWithError.
        return TempFileFabric.create(context, type, file, uri)
            .flatMapCompletable { model ->
                Completable.fromAction {
                    interactor.addMessageToSend(chatId, model.type.getTextForFile(), model, newIssueModel)
                }
            }
            .toObservable<ChatFeatureEffect>()
            .onErrorReturn {
                ChatFeatureEffect.FinishedAddingAttachmentWithError(errorHandler.handle(it))
            }
    }

    /**
     * Maps each temp file type to its string resource. For example, PHOTO resolves the
     * support_chat_message_photo text.
     */
    private fun TempFileModel.Type.getTextForFile(): String {
        return context.getString(
            when (this) {
                TempFileModel.Type.VIDEO -> R.string.support_chat_message_video
                TempFileModel.Type.PHOTO -> R.string.support_chat_message_photo
                TempFileModel.Type.FILE -> R.string.support_chat_message_document
                TempFileModel.Type.AUDIO -> R.string.support_chat_message_audio
            }
        )
    }

    /**
     * Edits the message named by editableMessageId if one is set, otherwise queues a new message.
     * Errors here are not mapped to effects and reach the stream.
     */
    private fun sendMessage(state: ChatFeatureState, text: String): Observable<ChatFeatureEffect> {
        val editableMessageId = state.editableMessageId
        val messages = state.chat?.messages ?: emptyList()

        // Отправка обновлённого сообщения.
        if (editableMessageId != null) {
            // The current text of the edited message. It is null when the chat or the message is
            // missing, so the update still goes ahead.
            val currentText = messages.firstOrNull { model -> model.id == editableMessageId }
                ?.text

            // Если текст такой же, то ничего не делаем.
            if (currentText == text) {
                // The same effect as a real update is emitted, so callers cannot tell that nothing
                // was sent.
                return Observable.just(ChatFeatureEffect.StartedUpdateEditedMessage)
            }

            // Иначе обновляем.
            return interactor.updateMessageForUpdate(state.chatId, editableMessageId, text)
                .andThen(Observable.just(ChatFeatureEffect.StartedUpdateEditedMessage))
        }

        // Отправка нового сообщения.
        return Completable.fromCallable { interactor.addMessageToSend(state.chatId, text, newIssue = newIssueModel) }
            .andThen(Observable.just(ChatFeatureEffect.StartedSendMessage))
    }
}
