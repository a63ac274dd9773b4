/*
 * Drives the support chat list: it shows cached chats, refreshes them, and turns user events into
 * effects such as dialogs and navigation. The repository's chat stream and the refresh call both
 * build state through dataChanged. dataChanged caches the last chat list and archive flag, so
 * later calls can rebuild the screen without reloading. Archive and cancel actions call the
 * repositories and then refresh. Choosing which new-chat screen to open depends on the user's
 * flats. The archive screen's result comes back through onResult.
 */
package com.fenrevik.support_chat.presentation.viewmodel

import android.os.Bundle

import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository
import com.ralnevo.fenrevik.basedeals.flat.response.FlatStatusType
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleCompletableObserver
import com.ralnevo.fenrevik.coreui.domain.SimpleObserver
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.mvi.MviViewModel
import com.fenrevik.support_chat.analytics.SupportChatListAnalyticEvents
import com.fenrevik.support_chat.data.repository.ChatArchiveRepository
import com.fenrevik.support_chat.di.SupportChatComponent
import com.fenrevik.support_chat.domain.interactor.SupportChatInteractor
import com.fenrevik.support_chat.domain.model.SupportChatListItemModel
import com.fenrevik.support_chat.domain.repository.SupportChatRepository
import com.fenrevik.support_chat.presentation.mapper.SupportChatListContentMapper
import com.fenrevik.support_chat.presentation.state.SupportChatListEffect
import com.fenrevik.support_chat.presentation.state.SupportChatListEvent
import com.fenrevik.support_chat.presentation.state.SupportChatListState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Key sent with OpenArchivedChats and matched in onResult to tell that screen's result apart.
 */
private const val CHAT_ARCHIVE_REQUEST_KEY = "CHAT_ARCHIVE_REQUEST_KEY"
/**
 * Boolean entry in the archive screen's result bundle; when true, the list is refreshed.
 */
private const val CHAT_ARCHIVE_CHANGED = "CHAT_ARCHIVE_CHANGED"

class SupportChatListViewModel @Inject constructor(
    private val repository: SupportChatRepository,
    private val interactor: SupportChatInteractor,
    private val errorHandler: ErrorHandler,
    private val contentMapper: SupportChatListContentMapper,
    private val archiveRepository: ChatArchiveRepository,
    private val flatsRepository: FlatsRepository,
    private val analyticEvents: SupportChatListAnalyticEvents
) : MviViewModel<SupportChatListState, SupportChatListEffect, SupportChatListEvent>() {

    /**
     * Stays null until the chat stream emits; the mapper treats null as an empty list.
     */
    private var chats: List<SupportChatListItemModel>? = null
    /**
     * Stays false until hasArchivedChats first completes.
     */
    private var hasArchivedChats = false

    /**
     * The stream subscription comes first, so cached chats can show while the refresh is still
     * running.
     */
    init {
        subscribeToChatsList()
        updateChatsList()
    }

    /**
     * distinctUntilChanged drops an emission equal to the previous list, so the same chats don't
     * rebuild the state twice.
     */
    private fun subscribeToChatsList() {
        val observable = repository.getChats()
            .distinctUntilChanged()
        observable.subscribeByDefault(SimpleObserver<List<SupportChatListItemModel>> {
                // Shows the latest chats, also those saved after updateChatsList built its state
                onNext = { list -> viewState = dataChanged(chats = list) }
            })
    }

    /**
     * Shows the refresh indicator and refreshes the chats. It then asks whether archived chats
     * exist and builds the final state. On failure it redraws from the cached values and shows an
     * error dialog.
     */
    private fun updateChatsList() {
        val simpleObserver = SimpleSingleObserver<SupportChatListState>(errorHandler) {
            onSubscribe = { viewState = dataChanged(isRefreshing = true) }
            onComplete = { viewState = it }
            onError = {
                viewState = dataChanged()
                viewEffect = SupportChatListEffect.ShowErrorDialog(it.message)
            }
        }
        // andThen starts hasArchivedChats only after updateChats completes; if updateChats fails,
        // the archive check never runs and onError fires.
        val single = repository.updateChats()
            .subscribeOn(Schedulers.io())
            .andThen(
                archiveRepository.hasArchivedChats()
                    .subscribeOn(Schedulers.io())
            )
            // Built on the main thread, after the chats that updateChats saved have reached the cache
            .observeOn(AndroidSchedulers.mainThread())
            .map { hasArchived -> dataChanged(hasArchivedChats = hasArchived) }
        single.subscribeByDefault(simpleObserver)
    }

    /**
     * Called from several observers and the chat stream, so it is synchronized to keep the cached
     * fields and the mapping consistent. With no arguments it redraws the cached chats and flag
     * with both indicators off. For example, dataChanged(isRefreshing = true) keeps the cached
     * list and only turns the indicator on.
     */
    @Synchronized
    private fun dataChanged(
        chats: List<SupportChatListItemModel>? = this.chats,
        hasArchivedChats: Boolean = this.hasArchivedChats,
        isRefreshing: Boolean = false,
        isLoading: Boolean = false,
    ): SupportChatListState {
        // Caching the arguments lets later calls that omit them, such as the error handlers, reuse
        // these values.
        this.chats = chats
        this.hasArchivedChats = hasArchivedChats
        // The archive row's click emits OpenArchivedChats; that screen's answer comes back in
        // onResult under the same key.
        val items: List<ViewType> = contentMapper.map(
            chats.orEmpty(),
            hasArchivedChats = hasArchivedChats,
            archivedChatsClickAction = {
                viewEffect = SupportChatListEffect.OpenArchivedChats(CHAT_ARCHIVE_REQUEST_KEY)
            }
        )
        return SupportChatListState(
            items = items,
            isRefreshing = isRefreshing,
            isLoading = isLoading,
            // Set only when the mapped list is empty and there are no chats
            isEmptyState = items.isEmpty() && chats.isNullOrEmpty()
        )
    }

    /**
     * Chooses which new-chat screen to open. If at least one flat is ACTIVE it opens the topic
     * selector, otherwise OpenNewChat. For example, three flats with one ACTIVE map to true and
     * open the selector, while none ACTIVE map to false.
     */
    private fun loadFlats() {
        val observer = SimpleSingleObserver<Boolean>(errorHandler) {
            onSubscribe = { viewState = dataChanged(isLoading = true) }
            onComplete = {
                viewState = dataChanged()
                if (it) {
                    viewEffect = SupportChatListEffect.OpenTopicSelector
                } else {
                    viewEffect = SupportChatListEffect.OpenNewChat()
                }
            }
            onError = {
                viewState = dataChanged()
                viewEffect = SupportChatListEffect.ShowErrorDialog(it.message)
            }
        }
        val single = flatsRepository.getMyFlats(true)
            .map { flats -> flats.any { it.statusType == FlatStatusType.ACTIVE } }
            .subscribeOn(Schedulers.io())
        single.subscribeByDefault(observer)
    }

    /**
     * Archive and cancel clicks only show a confirmation effect; the repositories are called on
     * the matching confirm events.
     */
    override fun process(viewEvent: SupportChatListEvent) {
        when (viewEvent) {
            is SupportChatListEvent.ChatClicked -> {
                viewEffect = SupportChatListEffect.OpenChat(viewEvent.id)
            }
            is SupportChatListEvent.ArchiveConfirmClicked -> archive(viewEvent.id)
            is SupportChatListEvent.RefreshCalled -> updateChatsList()
            is SupportChatListEvent.NewIssueClicked -> openNewChat()
            is SupportChatListEvent.ArchiveChatClicked -> {
                viewEffect = SupportChatListEffect.ShowArchiveChatConfirmation(viewEvent.id)
            }
            is SupportChatListEvent.CancelChatClicked -> {
                viewEffect = SupportChatListEffect.ShowCancelChatConfirmation(viewEvent.id)
            }
            is SupportChatListEvent.CancelConfirmClicked -> cancelChat(viewEvent.id)
        }
    }

    private fun archive(id: String) {
        val observer = SimpleCompletableObserver(errorHandler) {
            // Dropping the chat from the cache first means that, if the refresh then fails,
            // dataChanged() still draws the list without it.
            onComplete = {
                chats = chats?.filter { it.id != id }
                updateChatsList()
            }
            onError = {
                viewState = dataChanged()
                viewEffect = SupportChatListEffect.ShowErrorDialog(it.message)
            }
        }
        val completable = archiveRepository.archive(id)
            .subscribeOn(Schedulers.io())
        completable.subscribeByDefault(observer)
    }

    /**
     * A successful cancel refreshes the list; a failure only shows the dialog and leaves the state
     * unchanged.
     */
    private fun cancelChat(id: String) {
        val observer = SimpleCompletableObserver(errorHandler) {
            onComplete = { updateChatsList() }
            onError = {
                viewEffect = SupportChatListEffect.ShowErrorDialog(it.message)
            }
        }
        val completable = repository.cancelChat(id)
            .subscribeOn(Schedulers.io())
        completable.subscribeByDefault(observer)
    }

    /**
     * The click is tracked before the decision, so both branches are counted.
     */
    private fun openNewChat() {
        analyticEvents.trackNewIssueClick()
        // blockingGet waits on the calling thread for hasNewChat. If it is false, flats are loaded
        // to choose the screen; if it is true, the new chat opens with a null argument.
        if (!interactor.hasNewChat().blockingGet()) {
            loadFlats()
        } else {
            viewEffect = SupportChatListEffect.OpenNewChat(null)
        }
    }

    /**
     * Only the archive key is handled and other keys are ignored. The list refreshes only when the
     * archive screen reports a change.
     */
    override fun onResult(requestKey: String, bundle: Bundle) {
        when (requestKey) {
            CHAT_ARCHIVE_REQUEST_KEY -> {
                if (bundle.getBoolean(CHAT_ARCHIVE_CHANGED)) {
                    updateChatsList()
                }
            }
        }
    }

    /**
     * Releases the interactor and the feature's component when this view model is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        interactor.clear()
        SupportChatComponent.clear()
    }
}
