/*
 * Sealed set of list screen outcomes, where each case carries only the data its target needs, such
 * as a chat id or dialog text.
 */
package com.fenrevik.support_chat.presentation.state

import com.fenrevik.support_chat.domain.model.NewIssueModel

sealed class SupportChatListEffect {

    object OpenTopicSelector : SupportChatListEffect()

    /**
     * newIssueModel defaults to null, so the case can also be built with no arguments.
     */
    class OpenNewChat(val newIssueModel: NewIssueModel? = null) : SupportChatListEffect()

    class OpenArchivedChats(val requestKey: String) : SupportChatListEffect()

    class OpenChat(val id: String) : SupportChatListEffect()

    class ShowErrorDialog(val text: String) : SupportChatListEffect()

    class ShowArchiveChatConfirmation(val id: String) : SupportChatListEffect()

    class ShowCancelChatConfirmation(val id: String) : SupportChatListEffect()

}
