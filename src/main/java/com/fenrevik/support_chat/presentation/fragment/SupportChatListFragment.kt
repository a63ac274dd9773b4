/*
 * Shows the user's support chats as an MVI screen, where taps, pull-to-refresh, swipe actions and
 * the new-issue button become SupportChatListEvent values passed to processEvent. The view model
 * answers with SupportChatListState snapshots drawn in renderViewState, and with one-off
 * SupportChatListEffect values that renderViewEffect turns into navigation through the injected
 * router or into dialogs. Archiving and cancelling take two steps: the swipe action only asks for
 * a confirmation effect, and the dialog's positive button sends the event that confirms it.
 */
package com.fenrevik.support_chat.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import atownsend.swipeopenhelper.SwipeOpenItemTouchHelper
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.RecyclerListAdapter
import com.ralnevo.fenrevik.coreui.presentation.mvi.SimpleMviFragment
import com.ralnevo.fenrevik.coreui.utils.AlertUtils
import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.di.SupportChatComponent
import com.fenrevik.support_chat.presentation.helper.SwipeToActionCallback
import com.fenrevik.support_chat.presentation.router.ChatRouter
import com.fenrevik.support_chat.presentation.state.SupportChatListEffect
import com.fenrevik.support_chat.presentation.state.SupportChatListEvent
import com.fenrevik.support_chat.presentation.state.SupportChatListState
import com.fenrevik.support_chat.presentation.view.SupportChatListItemViewHolderCreator
import com.fenrevik.support_chat.presentation.viewmodel.SupportChatListViewModel
import com.fenrevik.support_chat.utils.extensions.setVisible
import javax.inject.Inject

class SupportChatListFragment :
        SimpleMviFragment<SupportChatListState, SupportChatListEffect, SupportChatListEvent, SupportChatListViewModel>() {

    /**
     * Resolved on first access rather than at construction, so viewModelFactory only has to be
     * ready by then. ViewModelProviders scopes the instance to this fragment, so it outlives
     * configuration changes.
     */
    override val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SupportChatListViewModel::class.java)
    }

    override val layoutId: Int = R.layout.support_chat_list_fragment

    override fun inject(appProvider: AppProvider) {
        SupportChatComponent
                .init(appProvider)
                .inject(this)

    }


    /**
     * The archive and cancel lambdas close every swiped-open row before sending their event, so no
     * row is left open behind the confirmation dialog. They read itemTouchHelper, which is
     * lateinit, so they can only run safely after setupViews has assigned it.
     */
    private val adapter = RecyclerListAdapter(
            SupportChatListItemViewHolderCreator(
                    chatClickAction = {
                        processEvent(SupportChatListEvent.ChatClicked(it))
                    },
                    archiveAction = {
                        itemTouchHelper.closeAllOpenPositions()
                        processEvent(SupportChatListEvent.ArchiveChatClicked(it))
                    },
                    cancelAction = {
                        itemTouchHelper.closeAllOpenPositions()
                        processEvent(SupportChatListEvent.CancelChatClicked(it))
                    })
    )

    private lateinit var itemTouchHelper: SwipeOpenItemTouchHelper

    @Inject
    lateinit var router: ChatRouter

    override fun setupViews(savedInstanceState: Bundle?) {
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            processEvent(SupportChatListEvent.RefreshCalled)
        }
        requireView().findViewById<RecyclerView>(R.id.chatsRecyclerView).adapter = adapter
        requireView().findViewById<MaterialButton>(R.id.createNewIssueButton).setOnClickListener {
            processEvent(SupportChatListEvent.NewIssueClicked)
        }
        // The swipe callback gets the same adapter instance the RecyclerView shows, so swipe
        // handling and rendering act on the same list.
        itemTouchHelper = SwipeOpenItemTouchHelper(SwipeToActionCallback(adapter))
        itemTouchHelper.attachToRecyclerView(requireView().findViewById(R.id.chatsRecyclerView))
    }

    /**
     * Each state applies every visible part (list, empty view, refresh spinner and progress view),
     * so no flag carries over from an earlier state.
     */
    override fun renderViewState(viewState: SupportChatListState) {
        adapter.submitList(viewState.items)
        requireView().findViewById<View>(R.id.emptyStateView).setVisible(viewState.isEmptyState)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = viewState.isRefreshing
        // GONE rather than INVISIBLE, so the progress view gives its layout space back when
        // loading ends.
        requireView().findViewById<View>(R.id.progressView).visibility = if (viewState.isLoading) View.VISIBLE else View.GONE
    }

    override fun renderViewEffect(viewEffect: SupportChatListEffect) {
        when (viewEffect) {
            is SupportChatListEffect.OpenChat -> router.openChat(this, viewEffect.id)
            is SupportChatListEffect.OpenNewChat -> router.openNewChat(this, viewEffect.newIssueModel)
            is SupportChatListEffect.ShowArchiveChatConfirmation -> showArchiveConfirmationDialog(viewEffect.id)
            is SupportChatListEffect.ShowCancelChatConfirmation -> showCancelConfirmationDialog(viewEffect.id)
            is SupportChatListEffect.ShowErrorDialog -> AlertUtils.showSimpleAlert(requireContext(), viewEffect.text)
            is SupportChatListEffect.OpenTopicSelector -> router.openTopicSelector(this)
            is SupportChatListEffect.OpenArchivedChats -> {
                // The listener is registered before the archived chats screen opens, so a result
                // sent back under this request key is already being watched for.
                setResultListener(viewEffect.requestKey)
                router.openArchivedChats(this)
            }
        }
    }


    private fun showArchiveConfirmationDialog(id: String) {
        // Not cancelable, so back presses and outside taps do not close it. The negative button
        // has a null listener and only dismisses, sending no event, so only the positive button
        // confirms the archive for this id.
        MaterialAlertDialogBuilder(requireContext()).setCancelable(false)
                .setTitle(R.string.chat_archive_confirmation_title)
                .setMessage(R.string.chat_archive_confirmation_message)
                .setPositiveButton(R.string.chat_archive_confirmation_positive) { _, _ ->
                    processEvent(SupportChatListEvent.ArchiveConfirmClicked(id))
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    /**
     * Works like the archive dialog but uses its own negative label, and confirming sends
     * CancelConfirmClicked for the chat id.
     */
    private fun showCancelConfirmationDialog(id: String) {
        MaterialAlertDialogBuilder(requireContext()).setCancelable(false)
                .setTitle(R.string.chat_cancel_confirmation_title)
                .setMessage(R.string.chat_cancel_confirmation_message)
                .setPositiveButton(R.string.chat_cancel_confirmation_positive) { _, _ ->
                    processEvent(SupportChatListEvent.CancelConfirmClicked(id))
                }
                .setNegativeButton(R.string.chat_cancel_confirmation_negative, null)
                .show()
    }

    override val screenName: String = "Заявки"
}
