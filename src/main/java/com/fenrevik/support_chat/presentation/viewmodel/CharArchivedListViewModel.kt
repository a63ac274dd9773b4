/*
 * Drives the archived chat list: it loads all archived chats on creation and maps them into view
 * items, together with the ids swiped but not yet confirmed. A swipe adds the id and re-renders at
 * once, then asks the repository to unarchive after a 500 ms delay. A failure removes the id,
 * re-renders and posts an error dialog action. Success posts a changed-result action.
 */
package com.fenrevik.support_chat.presentation.viewmodel

import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleCompletableObserver
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import com.fenrevik.support_chat.data.repository.ChatArchiveRepository
import com.fenrevik.support_chat.domain.model.SupportChatListItemModel
import com.fenrevik.support_chat.presentation.mapper.ChatArchivedListContentMapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class CharArchivedListViewModel @Inject constructor(
    private val archiveRepository: ChatArchiveRepository,
    private val contentMapper: ChatArchivedListContentMapper,
    private val errorHandler: ErrorHandler
): MviViewModel<ChatArchivedListState, ChatArchivedListAction>() {

    /**
     * Last loaded models; calling dataChanged with no argument re-renders from this cache.
     */
    private var chats = listOf<SupportChatListItemModel>()

    /**
     * Ids swiped but not yet confirmed; a failed request removes its own id.
     */
    private val swipedChats = mutableListOf<String>()

    init {
        load()
    }

    private fun load(){
        val observer = SimpleSingleObserver<ChatArchivedListState>(errorHandler) {
            onSubscribe = { _state.value = ChatArchivedListState(isLoading = true) }
            onComplete = { _state.value = it }
            onError = { _state.value = ChatArchivedListState(errorText = it.message) }
        }

        archiveRepository.getAll()
            .subscribeOn(Schedulers.io())
            .map { dataChanged(it) }
            .subscribeByDefault(observer)
    }

    /**
     * Synchronized because it runs on an io thread inside map and on the main thread from the
     * swipe callbacks.
     */
    @Synchronized
    private fun dataChanged(models: List<SupportChatListItemModel> = chats): ChatArchivedListState {
        chats = models
        val list = contentMapper.map(models, swipedChats)
        return ChatArchivedListState(list)
    }

    fun onRetryClicked() {
        load()
    }

    fun onChatSwiped(id: String) {
        // The id is recorded before the request, so the list reflects the swipe at once.
        swipedChats += id
        _state.value = dataChanged()
        val observer = SimpleCompletableObserver(errorHandler) {
            onError = {
                swipedChats.remove(id)
                _state.value = dataChanged()
                _action.value = ChatArchivedListAction(showErrorDialog = DataAction(it.message))
            }
            onComplete = {
                _action.value = ChatArchivedListAction(changedResult = SimpleAction())
            }
        }

        // The delay postpones the request start by 500 ms after the optimistic re-render.
        archiveRepository.unarchive(id)
            .subscribeOn(Schedulers.io())
                .delaySubscription(500L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeByDefault(observer)
    }

    fun onChatClicked(id: String) {
        _action.value = ChatArchivedListAction(openChat = DataAction(id))
    }
}
