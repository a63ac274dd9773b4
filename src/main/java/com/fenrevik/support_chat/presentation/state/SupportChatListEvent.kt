/*
 * Sealed set of list screen inputs. Archive and cancel each have a click case and a separate
 * confirm case, keyed by chat id, while refresh and new issue carry no data.
 */
package com.fenrevik.support_chat.presentation.state

sealed class SupportChatListEvent {

    class ChatClicked(val id: String) : SupportChatListEvent()

    class ArchiveChatClicked(val id: String) : SupportChatListEvent()

    class CancelChatClicked(val id: String) : SupportChatListEvent()

    class ArchiveConfirmClicked(val id: String) : SupportChatListEvent()

    class CancelConfirmClicked(val id: String) : SupportChatListEvent()

    object RefreshCalled : SupportChatListEvent()

    object NewIssueClicked : SupportChatListEvent()

}
