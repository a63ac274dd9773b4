/*
 * Shows archived support chats in a list driven by CharArchivedListViewModel state, and lets the
 * user tap a chat or swipe it to unarchive. inject() must run before viewModel is first used,
 * since the lazy view model reads the lateinit factory. State emissions redraw the list, progress,
 * empty and error views. Action emissions open a chat through the router, show an alert, or post a
 * fragment result so a listener can react to the archive change.
 */
package com.fenrevik.support_chat.presentation.fragment

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.RecyclerListAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribeWith
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.AlertUtils
import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.di.SupportChatComponent
import com.fenrevik.support_chat.presentation.helper.SwipeToArchiveCallback
import com.fenrevik.support_chat.presentation.router.ChatRouter
import com.fenrevik.support_chat.presentation.view.SupportChatListItemViewHolderCreator
import com.fenrevik.support_chat.presentation.viewmodel.CharArchivedListViewModel
import kotlinx.android.synthetic.main.chat_archived_list_fragment.*
import javax.inject.Inject

/**
 * Key of the boolean flag in the result bundle; the listener must read this same key.
 */
private const val CHAT_ARCHIVE_CHANGED = "CHAT_ARCHIVE_CHANGED"
/**
 * Request key for setFragmentResult; only a listener registered under this exact key receives the
 * result.
 */
private const val CHAT_ARCHIVE_REQUEST_KEY = "CHAT_ARCHIVE_REQUEST_KEY"

class ChatArchivedListFragment : SimpleFragment() {

    @Inject
    lateinit var router: ChatRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<CharArchivedListViewModel>

    private val layoutResId: Int = R.layout.chat_archived_list_fragment

    /**
     * Lazy, so the factory is read only on first access; accessing it before inject() throws
     * because viewModelFactory is lateinit.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(CharArchivedListViewModel::class.java)
    }

    /**
     * Created with the fragment. Only the click callback is wired; the other two callbacks are
     * empty, so those events do nothing here.
     */
    private val adapter = RecyclerListAdapter(
        SupportChatListItemViewHolderCreator(
            { viewModel.onChatClicked(it) },
            {}, {}
        )
    )

    override val layoutId = layoutResId

    override val screenName: String
        get() = getString(R.string.label_archived_chats)

    override fun inject(appProvider: AppProvider) {
        SupportChatComponent.init(appProvider).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        chatsRecyclerView.adapter = adapter

        // `!!` throws at setup if either drawable cannot be loaded.
        val iconUnarchive = ContextCompat.getDrawable(requireContext(), R.drawable.ic_unarchive_chat)!!
        val unarchiveBackground = ContextCompat.getDrawable(requireContext(), R.drawable.swiped_item_background)!!
        val message = getString(R.string.unarchive_chat)
        // The callback gets the swiped chat to viewModel.onChatSwiped; the label comes from
        // unarchive_chat.
        ItemTouchHelper(
            SwipeToArchiveCallback(adapter, iconUnarchive, unarchiveBackground, message, viewModel::onChatSwiped)
        ).attachToRecyclerView(chatsRecyclerView)
    }

    override fun subscribe() {
        viewModel.state.subscribeWith(viewLifecycleOwner) { with(it) {
            adapter.submitList(items)
            progressView.isVisible = isLoading
            // Set apart from isLoading: an empty list during loading shows both the progress and
            // the empty-state views.
            emptyStateView.isVisible = items.isEmpty()
            errorView.showOrHideError(errorText) { viewModel.onRetryClicked() }
        } }
        // Each field is checked on its own, so one emission can open a chat, show an alert and
        // post a result in that order.
        viewModel.action.subscribeWith(viewLifecycleOwner) { with(it) {
            openChat?.let { chat ->
                router.openChat(this@ChatArchivedListFragment, chat.data)
            }
            showErrorDialog?.let { dialog ->
                AlertUtils.showSimpleAlert(requireContext(), dialog.data)
            }
            changedResult?.let {
                // The result holds only a true flag and does not say which chat changed.
                val result = bundleOf(CHAT_ARCHIVE_CHANGED to true)
                setFragmentResult(CHAT_ARCHIVE_REQUEST_KEY, result)
            }
        } }
    }
}
