/*
 * Turns a ChatFeatureState into the screen's SupportChatState. invoke builds the item list in a
 * fixed order: an optional status header, the message items from messageMapper, then an optional
 * issue summary. It also sets the localized status label, whether typing is allowed, the loading
 * flag and the text of the message being edited. The injected newIssueModel, when present, takes
 * priority over the chat's own fields for the issue summary.
 */
package com.fenrevik.support_chat.presentation.mapper

import android.content.res.Resources
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.domain.feature.ChatFeatureState
import com.fenrevik.support_chat.domain.model.NewIssueModel
import com.fenrevik.support_chat.domain.model.SupportChatMessageModel
import com.fenrevik.support_chat.domain.model.SupportChatModel
import com.fenrevik.support_chat.domain.model.SupportChatStatus
import com.fenrevik.support_chat.presentation.state.SupportChatState
import com.fenrevik.support_chat.presentation.view.ChatEndedStateItem
import com.fenrevik.support_chat.presentation.view.ChatResultItem
import com.fenrevik.support_chat.presentation.view.SupportChatInfoItem
import com.fenrevik.support_chat.presentation.view.SupportChatIssueItem
import javax.inject.Inject

/**
 * Used as a plain function from ChatFeatureState to SupportChatState.
 */
class SupportChatContentMapper @Inject constructor(
    private val messageMapper: SupportChatMessageMapper,
    private val resources: Resources,
    private val newIssueModel: NewIssueModel?
) : (ChatFeatureState) -> SupportChatState {

    override fun invoke(chatState: ChatFeatureState): SupportChatState {
        val status = chatState.chat?.status
        val messages = chatState.chat?.messages.orEmpty()
        val result = mutableListOf<ViewType>()
        // Status header item and whether sending messages is allowed
        val statusPair: Pair<ViewType?, Boolean> =
            when (status) {
                SupportChatStatus.NEW -> {
                    // A NEW chat shows the new-issue info item only if it has at least one message
                    // and every message is the user's, so a chat with zero messages gets no item.
                    // Typing stays enabled either way.
                    val allMessagesAreOurs =
                        messages.isNotEmpty() && messages.all(SupportChatMessageModel::isMine)
                    (if (allMessagesAreOurs) makeNewStatusViewItem() else null) to true
                }
                // ENDED, COMPLETED and WAITING all disable typing; any other status, or no chat at
                // all (null), shows no header and allows typing.
                SupportChatStatus.ENDED -> ChatEndedStateItem to false
                SupportChatStatus.COMPLETED -> makeCompletedStatusViewItem() to false
                SupportChatStatus.WAITING -> ChatResultItem to false
                else -> null to true
            }
        // statusItem is kept only when the chat has a non-empty id, so a chat that has not been
        // created yet never shows a header.
        val (statusItem, isSendMessageActive) = statusPair

        // The status item is shown only for an already created chat
        statusItem
            .takeIf { chatState.chat?.id?.isNotEmpty() == true }
            ?.also(result::add)

        // Messages go after the header so the header stays first in the list.
        result.addAll(messageMapper.map(messages))

        // The issue summary, if any, always goes last, after every message.
        makeIssueItem(newIssueModel, chatState.chat)?.also(result::add)

        // If no message id equals editableMessageId, editableMessage is null.
        val foundMessage = messages.firstOrNull { it.id == chatState.editableMessageId }

        return SupportChatState(
            status = formattedStatus(status),
            items = result,
            isTypingEnabled = isSendMessageActive,
            isLoading = chatState.isLoading,
            editableMessage = foundMessage?.text
        )
    }

    /**
     * A null status, or one not listed here, falls back to the same label as NEW.
     */
    private fun formattedStatus(status: SupportChatStatus?): String = resources.getString(
        when (status) {
            SupportChatStatus.ENDED -> R.string.support_chat_issue_status_ended
            SupportChatStatus.COMPLETED -> R.string.support_chat_issue_status_completed
            SupportChatStatus.REWORKING -> R.string.support_chat_issue_status_reworking
            SupportChatStatus.WAITING -> R.string.support_chat_issue_status_waiting
            SupportChatStatus.PROLONGATION -> R.string.support_chat_issue_status_prolongation
            SupportChatStatus.IN_PROGRESS -> R.string.support_chat_issue_status_in_progress
            SupportChatStatus.NEW -> R.string.support_chat_issue_status_new
            else -> R.string.support_chat_issue_status_new
        }
    )

    private fun makeCompletedStatusViewItem() = SupportChatInfoItem(
        title = R.string.support_chat_closed_issue_title,
        description = R.string.support_chat_closed_issue_content
    )

    private fun makeNewStatusViewItem() = SupportChatInfoItem(
        title = R.string.support_chat_new_issue_title,
        description = R.string.support_chat_new_issue_content
    )

    /**
     * Only the first non-null source is used, so a chat's own fields are ignored whenever
     * newIssueModel is present.
     */
    private fun makeIssueItem(
        chatModel: NewIssueModel?,
        supportChatModel: SupportChatModel?
    ): SupportChatIssueItem? = when {
        chatModel != null -> makeIssueItemFromShareModel(chatModel)
        supportChatModel != null -> makeIssueItemFromChatModel(supportChatModel)
        else -> null
    }

    private fun makeIssueItemFromShareModel(
        chatModel: NewIssueModel
    ): SupportChatIssueItem = SupportChatIssueItem(
        objectName = chatModel.flatName,
        placeName = chatModel.placeName,
        categoryName = chatModel.subcategoryName,
    )

    /**
     * Each argument returns null from the whole function when its field is null, so a chat missing
     * any one of the three fields produces no issue item.
     */
    private fun makeIssueItemFromChatModel(
        chatModel: SupportChatModel
    ): SupportChatIssueItem? {
        return SupportChatIssueItem(
            objectName = chatModel.objectName ?: return null,
            placeName = chatModel.place ?: return null,
            categoryName = chatModel.subcategory ?: return null
        )
    }
}
