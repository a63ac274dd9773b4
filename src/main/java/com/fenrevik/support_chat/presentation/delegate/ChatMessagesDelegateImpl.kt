/*
 * Sets up the support chat's message list. createAdapter builds one RecyclerListAdapter from seven
 * view-holder creators, wires every row callback to SupportChatViewModel.process, and remembers
 * that adapter. initMessagesList then gives the RecyclerView a reversed vertical
 * LinearLayoutManager and a ReadMessageScrollListener built on the remembered adapter. The
 * expected order is createAdapter first; otherwise initMessagesList falls back on the adapter
 * already set on the RecyclerView.
 */
package com.fenrevik.support_chat.presentation.delegate

import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnevo.fenrevik.coreui.presentation.adapter.RecyclerListAdapter
import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.presentation.helper.ReadMessageScrollListener
import com.fenrevik.support_chat.presentation.state.SupportChatEvent
import com.fenrevik.support_chat.presentation.view.ChatEndedStateItemViewHolderCreator
import com.fenrevik.support_chat.presentation.view.ChatIncomingDocumentItemViewHolderCreator
import com.fenrevik.support_chat.presentation.view.ChatIncomingImageItemViewHolderCreator
import com.fenrevik.support_chat.presentation.view.ChatOutgoingDocumentItemViewHolderCreator
import com.fenrevik.support_chat.presentation.view.ChatOutgoingImageItemViewHolderCreator
import com.fenrevik.support_chat.presentation.view.ChatOutgoingTextItemHolderCreator
import com.fenrevik.support_chat.presentation.view.ChatResultItemViewHolderCreator
import com.fenrevik.support_chat.presentation.viewmodel.SupportChatViewModel

/**
 * Every row action becomes a [SupportChatEvent] for the view model. The list is laid out from the
 * bottom, since its first item is the newest.
 */
class ChatMessagesDelegateImpl : ChatMessagesDelegate {

    /**
     * The last adapter built by createAdapter; it stays null until then and is replaced if
     * createAdapter runs again.
     */
    private var adapter: RecyclerListAdapter? = null

    /**
     * Outgoing text rows report errors and open the edit menu on long press. Outgoing image and
     * document rows can cancel an upload, report an error or be opened. Incoming image and
     * document rows only report clicks. The ended-state row asks for an evaluation, and the result
     * row accepts work for its item. Every lambda captures this viewModel.
     */
    override fun createAdapter(viewModel: SupportChatViewModel): RecyclerListAdapter =
        RecyclerListAdapter(
            ChatOutgoingTextItemHolderCreator(
                errorAction = { viewModel.process(SupportChatEvent.ErrorMessageClicked(it)) },
                longClickAction = { view, id -> showMessageMenu(view, id, viewModel) }
            ),
            ChatOutgoingImageItemViewHolderCreator(
                cancelUploadAction = { viewModel.process(SupportChatEvent.CancelSendingClicked(it)) },
                errorAction = { viewModel.process(SupportChatEvent.ErrorMessageClicked(it)) },
                messageClickAction = { viewModel.process(SupportChatEvent.MessageClicked(it)) }
            ),
            ChatOutgoingDocumentItemViewHolderCreator(
                cancelUploadAction = { viewModel.process(SupportChatEvent.CancelSendingClicked(it)) },
                errorAction = { viewModel.process(SupportChatEvent.ErrorMessageClicked(it)) },
                messageClickAction = { viewModel.process(SupportChatEvent.MessageClicked(it)) }
            ),
            ChatIncomingImageItemViewHolderCreator { viewModel.process(SupportChatEvent.MessageClicked(it)) },
            ChatIncomingDocumentItemViewHolderCreator { viewModel.process(SupportChatEvent.MessageClicked(it)) },
            ChatEndedStateItemViewHolderCreator { viewModel.process(SupportChatEvent.EvaluateIssueClicked) },
            ChatResultItemViewHolderCreator { viewModel.process(SupportChatEvent.AcceptWorkClicked(it)) }
        ).also { adapter = it }

    /**
     * Each incoming unread message that scrolls into view is reported as read.
     */
    override fun initMessagesList(viewModel: SupportChatViewModel, recyclerView: RecyclerView) {
        // The third argument turns on reverseLayout, so adapter position 0 sits at the bottom edge
        // and higher positions stack above it.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, true)
        // Prefers the stored adapter. If createAdapter was never called on this delegate, the
        // RecyclerView must already hold a RecyclerListAdapter, because the cast throws on null or
        // on any other adapter type.
        val adapter = adapter ?: recyclerView.adapter as RecyclerListAdapter
        // addOnScrollListener appends rather than replaces, so a second call on the same
        // RecyclerView adds a second ReadMessageScrollListener alongside the first.
        recyclerView.addOnScrollListener(ReadMessageScrollListener(adapter) { serverId ->
            viewModel.process(SupportChatEvent.MessageRead(serverId))
        })
    }

    // A long press on an own text message offers to edit it
    private fun showMessageMenu(view: View, id: String, viewModel: SupportChatViewModel) {
        // The popup is anchored to the long-pressed row view and holds a single edit item.
        PopupMenu(view.context, view).apply {
            menu.add(R.string.support_chat_edit_message).setOnMenuItemClickListener {
                viewModel.process(SupportChatEvent.EditMessageClicked(id))
                // Returning true marks the menu click as handled.
                true
            }
        }.show()
    }
}
