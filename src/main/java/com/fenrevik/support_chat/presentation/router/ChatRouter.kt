/*
 * Moves between support-chat screens with the Navigation component. Each method gets the
 * NavController of the given fragment, then either navigates by an action id or pops the back
 * stack. The chat screen always gets its arguments from SupportChatFragment.createBundle, carrying
 * either an existing chat id or a new issue. The overloads differ only in their action id, because
 * an action must start from the fragment's current destination.
 */
package com.fenrevik.support_chat.presentation.router

import androidx.navigation.fragment.findNavController

import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.domain.model.NewIssueModel
import com.fenrevik.support_chat.presentation.fragment.ChatArchivedListFragment
import com.fenrevik.support_chat.presentation.fragment.SupportChatFragment
import com.fenrevik.support_chat.presentation.fragment.SupportChatListFragment

import javax.inject.Inject

class ChatRouter @Inject constructor() {

    /**
     * chatId defaults to null and is passed to createBundle unchanged.
     */
    fun openChat(fragment: SupportChatListFragment, chatId: String? = null) {
        fragment.findNavController().navigate(
            R.id.actionSupportChatListToChat,
            SupportChatFragment.createBundle(chatId = chatId)
        )
    }

    /**
     * Reaches the same chat destination as the list overload, but through the action that starts
     * at the archive screen.
     */
    fun openChat(fragment: ChatArchivedListFragment, chatId: String? = null) {
        fragment.findNavController().navigate(
            R.id.actionChatArchivedListToChat,
            SupportChatFragment.createBundle(chatId = chatId)
        )
    }

    fun openArchivedChats(fragment: SupportChatListFragment) {
        fragment.findNavController().navigate(R.id.actionSupportChatListToArchive)
    }

    /**
     * Pops one entry. popBackStack's Boolean result is ignored, so an empty stack is not reported.
     */
    fun goBack(fragment: SimpleFragment) {
        fragment.findNavController().popBackStack()
    }

    fun openTopicSelector(fragment: SupportChatListFragment) {
        fragment.findNavController().navigate(R.id.actionSupportChatListToNewIssueOptionsSelector)
    }

    /**
     * Reuses the list-to-chat action but sends the issue as newChat instead of a chat id. A null
     * model is passed on as it is.
     */
    fun openNewChat(fragment: SupportChatListFragment, shareModel: NewIssueModel?) {
        fragment.findNavController().navigate(
            R.id.actionSupportChatListToChat,
            SupportChatFragment.createBundle(newChat = shareModel)
        )
    }
}
