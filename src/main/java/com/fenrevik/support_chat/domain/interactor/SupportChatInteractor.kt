/*
 * Drives outgoing support chat traffic by watching the repository's message stream and turning
 * each stored message into a network call. On startup it waits for internet, opens the web socket,
 * refreshes chats once, and waits for internet again whenever the socket reports a failure. Each
 * message goes to one of four paths: create a new issue, wait for an issue another message is
 * creating, edit a message, or send it. The map of in-flight ids, the creating-issue flag and two
 * subjects are shared by these paths and coordinate them.
 */
package com.fenrevik.support_chat.domain.interactor

import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleCompletableObserver
import com.ralnevo.fenrevik.coreui.domain.SimpleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SubscriptionDelegate
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SubscriptionDelegateImpl
import com.fenrevik.support_chat.domain.base.UseCaseSchedulers
import com.fenrevik.support_chat.domain.model.NewIssueModel
import com.fenrevik.support_chat.domain.model.NewMessageModel
import com.fenrevik.support_chat.domain.model.Status
import com.fenrevik.support_chat.domain.model.SupportChatMessageModel
import com.fenrevik.support_chat.domain.model.TempFileModel
import com.fenrevik.support_chat.domain.repository.NewIssuePreferences
import com.fenrevik.support_chat.domain.repository.State
import com.fenrevik.support_chat.domain.repository.SupportChatRepository
import com.fenrevik.support_chat.domain.repository.SupportChatWebSocketHelper
import com.fenrevik.support_chat.utils.ReactiveNetworkUtils

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Calls in init start network handling and the message subscription as soon as an instance is
 * constructed.
 */
class SupportChatInteractor(
        private val repository: SupportChatRepository,
        private val schedulers: UseCaseSchedulers,
        private val socketHelper: SupportChatWebSocketHelper,
        private val newIssuePreferences: NewIssuePreferences,
        private val errorHandler: ErrorHandler
) : SubscriptionDelegate by SubscriptionDelegateImpl() {

    /**
     * Set only in the first connection callback, so the startup chat refresh and
     * connectionRestoredAction run once through this path. Later refreshes come from the socket
     * opening.
     */
    var isFirstUpdated = false
    /**
     * Must be assigned before the connection completes to be called on the first connection.
     */
    var connectionRestoredAction: (() -> Unit)? = null
    /**
     * A PublishSubject, so a waiting message sees only chat ids emitted after it subscribes.
     */
    val newChatIdObservable = PublishSubject.create<String>()

    /**
     * Keyed by message id; an entry means a call for that message is running, and handleNewMessage
     * skips that id.
     */
    private val mapDisposable = mutableMapOf<String, Disposable>()
    /**
     * While true, further messages without a chat id wait for the running issue creation and do
     * not start another one.
     */
    private var isCreatingNewIssue = false
    /**
     * Carries issue-creation failures to messages waiting in waitChatCreating so they fail too.
     */
    private val issueCreationError = PublishSubject.create<Throwable>()

    init {
        waitForInternetConnection()
        subscribeNewMessages()
    }

    private fun waitForInternetConnection() {
        ReactiveNetworkUtils
                .completeInternetConnection()
                .subscribeByDefault(
                        SimpleCompletableObserver {
                            // Clearing the map drops the in-flight entries without disposing them,
                            // so handleNewMessage will accept those ids again.
                            onComplete = {
                                initSocket()
                                if (!isFirstUpdated) {
                                    updateChats()
                                    connectionRestoredAction?.invoke()
                                    isFirstUpdated = true
                                }
                                mapDisposable.clear()
                            }
                        }
                )
    }

    // Reconnects via waitForInternetConnection once the socket reports a failure
    private fun initSocket() {
        socketHelper.connect()
                .doOnNext {
                    // Each time the socket reports OPENED, chats are refreshed and the restore
                    // callback runs. A reconnect therefore triggers both again.
                    if (it == State.OPENED) {
                        updateChats()
                        connectionRestoredAction?.invoke()
                    }
                }
                .filter { it == State.FAILURE }
                .take(1)
                .ignoreElements()
                .subscribeByDefault(
                        SimpleCompletableObserver {
                            onComplete = ::waitForInternetConnection
                        }
                )
    }

    private fun updateChats() {
        repository.updateChats()
                .subscribeOn(schedulers.getSubscribeScheduler())
                .subscribeByDefault(SimpleCompletableObserver())
    }

    private fun subscribeNewMessages() {
        repository.getAllMessages()
                .subscribeOn(schedulers.getObserveScheduler())
                .subscribeByDefault(
                        SimpleObserver<SupportChatMessageModel> {
                            onNext = ::handleNewMessage
                        }
                )
    }

    private fun handleNewMessage(message: SupportChatMessageModel) {
        // Acts only when the stored copy for this id equals the emitted message and no call for
        // the id is in flight, so stale or repeated emissions are ignored.
        if (repository.getMessage(message.id) == message && !mapDisposable.keys.contains(message.id)) {
            val isChatIdEmpty = message.chatId.isEmpty()
            val isServerUidExists = !message.serverUid.isNullOrEmpty()
            // Example: chat id "" while another issue is being created waits. Chat id "" otherwise
            // creates an issue. A chat id with server uid "a1" is edited. A chat id with server
            // uid null or "" is sent.
            when {
                isChatIdEmpty && isCreatingNewIssue -> waitChatCreating(message)
                isChatIdEmpty -> createIssueAndSendMessage(message)
                isServerUidExists -> updateMessage(message)
                else -> sendMessage(message)
            }
        }
    }

    /**
     * Completes on the first non-blank chat id or fails on the first creation error. On failure
     * the message is marked ERROR; on success it is sent to the new chat.
     */
    private fun waitChatCreating(message: SupportChatMessageModel) {
        newChatIdObservable
                .filter { it.isNotBlank() }
                .mergeWith(issueCreationError.flatMap { Observable.error<String>(it) })
                .take(1)
                .doOnError { repository.updateMessageStatus(message.id, Status.ERROR) }
                .observeOn(schedulers.getSubscribeScheduler())
                .flatMapCompletable {
                    repository.sendMessage(
                            chatId = it,
                            messageModel = message
                    )
                }
                .subscribeOn(schedulers.getSubscribeScheduler())
                .observeOn(schedulers.getObserveScheduler())
                .subscribeByDefault(
                        SimpleCompletableObserver(errorHandler) {
                            // The disposable is stored on subscribe and removed on either outcome,
                            // so the id can be handled again afterwards.
                            onSubscribe = { mapDisposable[message.id] = it }
                            onError = { mapDisposable.remove(message.id) }
                            onComplete = { mapDisposable.remove(message.id) }
                        }
                )
    }

    private fun sendMessage(message: SupportChatMessageModel) {
        repository.sendMessage(message.chatId, message)
                .subscribeOn(schedulers.getSubscribeScheduler())
                .observeOn(schedulers.getObserveScheduler())
                .subscribeByDefault(
                        SimpleCompletableObserver(errorHandler) {
                            onSubscribe = { mapDisposable[message.id] = it }
                            onError = { mapDisposable.remove(message.id) }
                            onComplete = { mapDisposable.remove(message.id) }
                        }
                )
    }

    private fun updateMessage(message: SupportChatMessageModel) {
        // Returns without any call if the server uid became null.
        val serverUid = message.serverUid ?: return
        repository.updateMessage(
                chatId = message.chatId,
                serverUid = serverUid,
                text = message.text
        )
                .subscribeOn(schedulers.getSubscribeScheduler())
                .observeOn(schedulers.getObserveScheduler())
                .subscribeByDefault(
                        SimpleCompletableObserver(errorHandler) {
                            onSubscribe = { mapDisposable[message.id] = it }
                            onError = { mapDisposable.remove(message.id) }
                            onComplete = { mapDisposable.remove(message.id) }
                        }
                )
    }

    private fun createIssueAndSendMessage(message: SupportChatMessageModel) {
        // The flag is set before subscribing so messages emitted meanwhile take the waiting path.
        isCreatingNewIssue = true
        repository.createIssue(
                comment = message.text,
                newIssueModel = newIssuePreferences.get()
        )
                .subscribeOn(schedulers.getSubscribeScheduler())
                .doOnError { issueCreationError.onNext(it) }
                .doAfterSuccess {
                    // Runs after the chat id has been passed downstream, then the stored issue
                    // data is dropped and waiting messages receive the id.
                    newIssuePreferences.clear()
                    newChatIdObservable.onNext(it)
                }
                .flatMapCompletable {
                    repository.sendMessage(
                            chatId = it,
                            messageModel = message
                    )
                }
                .observeOn(schedulers.getObserveScheduler())
                .doOnError {
                    // This point is reached by failures from both issue creation and sending, so
                    // the message is marked ERROR in either case.
                    repository.updateMessageStatus(message.id, Status.ERROR)
                }
                .doOnDispose { isCreatingNewIssue = false }
                .subscribeByDefault(
                        SimpleCompletableObserver(errorHandler) {
                            onSubscribe = { mapDisposable[message.id] = it }
                            // The flag is reset on every outcome, and also on dispose, so a later
                            // message without a chat id can start a new issue.
                            onError = {
                                mapDisposable.remove(message.id)
                                isCreatingNewIssue = false
                            }
                            onComplete = {
                                mapDisposable.remove(message.id)
                                isCreatingNewIssue = false
                            }
                        }
                )
    }

    fun removeMessage(clientId: String) {
        // Cancels any running call for this id before the repository deletes the message.
        mapDisposable.remove(clientId)?.dispose()
        repository.removeMessage(clientId)
                .subscribeByDefault(SimpleCompletableObserver())
    }

    /**
     * Resending goes through the repository; the stream watched by handleNewMessage then carries
     * the message again.
     */
    fun resendMessage(clientId: String) {
        repository.resendMessage(clientId)
    }

    /**
     * The issue data is stored before the message is saved so createIssueAndSendMessage can read
     * it when the message arrives.
     */
    fun addMessageToSend(chatId: String, text: String = "", fileModel: TempFileModel? = null, newIssue: NewIssueModel?) {
        newIssue?.let { newIssuePreferences.set(it) }
        val model = NewMessageModel.createMessage(chatId, text, fileModel)
        repository.saveNewMessage(model)
    }

    fun readMessage(chatId: String, messageServerId: String) {
        repository.readMessage(chatId = chatId, serverId = messageServerId)
                .subscribeOn(schedulers.getObserveScheduler())
                .subscribeByDefault(SimpleCompletableObserver())
    }

    /**
     * Asks the repository about the same empty chat id that handleNewMessage treats as having no
     * chat yet.
     */
    fun hasNewChat(): Single<Boolean> =
            repository.hasChat("")

    fun updateMessageForUpdate(chatId: String, editedMessageId: String, text: String) =
            repository.updateMessageForUpdate(chatId, editedMessageId, text)

    /**
     * Closes the socket, then drops the subscriptions held by the delegate.
     */
    fun clear() {
        socketHelper.close()
        clearDisposables()
    }
}
