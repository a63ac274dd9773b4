/*
 * Sealed hierarchy of chat screen inputs, so a when over it can cover every case without an else
 * branch. Message-specific cases carry the message id as a String, and cases without data are
 * singleton objects.
 */
package com.fenrevik.support_chat.presentation.state

sealed class SupportChatEvent {

    class SendMessageClicked(val text: String) : SupportChatEvent()

    class MessageRead(val id: String) : SupportChatEvent()

    class MessageClicked(val id: String) : SupportChatEvent()

    class ErrorMessageClicked(val id: String) : SupportChatEvent()

    class EditMessageClicked(val id: String) : SupportChatEvent()

    object CancelEditingMessageClicked : SupportChatEvent()

    class CancelSendingClicked(val id: String) : SupportChatEvent()

    object AddAttachmentClicked : SupportChatEvent()

    object BackPressed : SupportChatEvent()

    object EvaluateIssueClicked : SupportChatEvent()

    /**
     * One case covers both answers, with the choice held in isAccepted.
     */
    class AcceptWorkClicked(val isAccepted: Boolean) : SupportChatEvent()

}
