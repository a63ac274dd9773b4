/*
 * Shows one support chat conversation as an MVI screen. Arguments written by createBundle are read
 * in inject to build the DI component that supplies viewModelFactory, and the lazy viewModel is
 * then resolved through that factory. User actions go to the view model as SupportChatEvent
 * values, and the fragment draws each SupportChatState and reacts to one-off SupportChatEffect
 * values. From onCreate to onDestroy the fragment is registered on EventBus as a
 * DownloadFileCallback.
 */
package com.fenrevik.support_chat.presentation.fragment

import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.RecyclerListAdapter
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.mvi.SimpleMviFragment
import com.ralnevo.fenrevik.coreui.utils.onTextChanged
import com.ralnevo.fenrevik.coreui.utils.showKeyboard
import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.di.SupportChatRoomComponent
import com.fenrevik.support_chat.domain.model.NewIssueModel
import com.fenrevik.support_chat.presentation.delegate.ChatMessagesDelegate
import com.fenrevik.support_chat.presentation.delegate.ChatMessagesDelegateImpl
import com.fenrevik.support_chat.presentation.helper.DownloadFileCallback
import com.fenrevik.support_chat.presentation.state.SupportChatEffect
import com.fenrevik.support_chat.presentation.state.SupportChatEvent
import com.fenrevik.support_chat.presentation.state.SupportChatState
import com.fenrevik.support_chat.presentation.viewmodel.SupportChatViewModel
import com.fenrevik.support_chat.utils.EventBus
import com.fenrevik.support_chat.utils.extensions.EMPTY_STRING
import com.fenrevik.support_chat.utils.extensions.setVisible
import kotlinx.android.synthetic.main.support_chat_fragment.*

private const val EXTRA_CHAT_ID = "EXTRA_CHAT_ID"

private const val EXTRA_NEW_ISSUE_MODEL = "EXTRA_NEW_ISSUE_MODEL"

class SupportChatFragment
    : SimpleMviFragment<SupportChatState, SupportChatEffect, SupportChatEvent, SupportChatViewModel>(),
    ChatMessagesDelegate by ChatMessagesDelegateImpl(), DownloadFileCallback {

    override val screenName: String
        get() = "Открытый чат заявки"

    companion object {

        /**
         * Both keys are always put in the bundle, even when null. inject turns a null chat id into
         * the empty string, and reads the model back with getSerializable.
         */
        fun createBundle(chatId: String? = null, newChat: NewIssueModel? = null): Bundle {
            return bundleOf(
                EXTRA_CHAT_ID to chatId,
                EXTRA_NEW_ISSUE_MODEL to newChat
            )
        }
    }

    // Kept so that onDestroyView can remove this exact watcher from messageInputEt.
    private var inputListener: TextWatcher? = null

    // Resolved on first access through viewModelFactory, so inject must have run before anything
    // touches viewModel.
    override val viewModel: SupportChatViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SupportChatViewModel::class.java)
    }

    // Built by createAdapter from the delegated ChatMessagesDelegateImpl. It lives as long as the
    // fragment instance, so it outlives view recreation and is attached again in setupViews.
    private val messagesAdapter: RecyclerListAdapter by lazy {
        createAdapter(viewModel)
    }

    override val layoutId: Int = R.layout.support_chat_fragment

    override fun inject(appProvider: AppProvider) {
        // The component always receives a non-null chat id, even when no id was passed.
        val chatId = arguments?.getString(EXTRA_CHAT_ID) ?: String.EMPTY_STRING()
        val newIssueModel = arguments?.getSerializable(EXTRA_NEW_ISSUE_MODEL) as? NewIssueModel
        SupportChatRoomComponent.init(appProvider, chatId, newIssueModel).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts the whole fragment lifetime, not just the view's, because it is
        // paired with unregister in onDestroy.
        EventBus.getInstance().register(DownloadFileCallback::class.java, this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        toolbar.setNavigationOnClickListener { viewModel.process(SupportChatEvent.BackPressed) }

        // Stays disabled until the text is not blank. For example, input of "  " keeps the button
        // disabled.
        sendMessageBtn.isEnabled = false

        inputListener = messageInputEt.onTextChanged { text ->
            sendMessageBtn.isEnabled = text.isNotBlank()
        }

        sendMessageBtn.setOnClickListener {
            // Sends the raw text, spaces included. In this fragment the field is cleared only by a
            // ClearInput effect.
            viewModel.process(SupportChatEvent.SendMessageClicked(messageInputEt.text.toString()))
        }
        addAttachmentBtn.setOnClickListener {
            processEvent(SupportChatEvent.AddAttachmentClicked)
        }
        editableModeCancelButton.setOnClickListener {
            processEvent(SupportChatEvent.CancelEditingMessageClicked)
        }

        messagesRv.adapter = messagesAdapter

        initMessagesList(viewModel, messagesRv)
    }

    override fun renderViewState(viewState: SupportChatState) {
        inputGroup.setVisible(viewState.isTypingEnabled)
        issueStatus.text = viewState.status

        showMessages(viewState.items)

        progressView.visibility = if (viewState.isLoading) View.VISIBLE else View.GONE

        // Editing mode is on when editableMessage is neither null nor empty. In that mode the
        // banner shows the message and the send button shows the done icon.
        val isEditableMode = !viewState.editableMessage.isNullOrEmpty()

        editableModeGroup.visibility = if (isEditableMode) View.VISIBLE else View.GONE
        editableTextView.text = viewState.editableMessage

        val iconRes = if (isEditableMode) R.drawable.ic_done_24 else R.drawable.ic_send
        sendMessageBtn.setImageResource(iconRes)
    }

    override fun renderViewEffect(viewEffect: SupportChatEffect) {
        when (viewEffect) {
            SupportChatEffect.ClearInput -> messageInputEt.text?.clear()
            is SupportChatEffect.SetEditableText -> messageInputEt.run {
                setText(viewEffect.text)
                // Puts the message being edited into the input and opens the keyboard. Effects
                // other than these two are ignored here.
                showKeyboard(true)
            }
            else -> Unit
        }
    }

    private fun showMessages(items: List<ViewType>) {
        messagesAdapter.submitList(items)
        // Visibility follows the list that was passed in, not the adapter's current contents.
        emptyStateView.setVisible(items.isEmpty())
    }

    override fun onBackPressed(): Boolean {
        viewModel.process(SupportChatEvent.BackPressed)
        // Returning true consumes the back press, so leaving the screen depends on how the view
        // model handles BackPressed.
        return true
    }

    override fun onDestroyView() {
        inputListener?.let {
            messageInputEt.removeTextChangedListener(it)
        }
        // Removes every scroll listener from messagesRv before the view goes away.
        messagesRv.clearOnScrollListeners()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getInstance().unregister(DownloadFileCallback::class.java, this)
    }

    // The download's outcome reaches SingleChatRouter through the dialog's fragment result.
    override fun onDownloaded(filePath: String) = Unit

    override fun onFailed() = Unit
}
