/*
 * Lists every effect the chat actor can emit, each carrying the chat, new chat id, message id or
 * ErrorModel it needs. Started and Finished pairs mark the start and the outcome of an operation.
 * Objects are used where an effect needs no data.
 */
package com.fenrevik.support_chat.domain.feature

import com.ralnevo.fenrevik.core.exception.ErrorModel
import com.fenrevik.support_chat.domain.model.SupportChatModel

sealed class ChatFeatureEffect {

    class ChatChanged(val chat: SupportChatModel) : ChatFeatureEffect()

    class NewChatCreated(val id: String) : ChatFeatureEffect()

    object StartedUpdatingChat : ChatFeatureEffect()

    class FinishedUpdatingChatWithError(val errorModel: ErrorModel) : ChatFeatureEffect()

    object FinishedUpdatingChatWithSuccess : ChatFeatureEffect()

    object StartedAcceptingWork : ChatFeatureEffect()

    class FinishedAcceptingWorkWithError(val errorModel: ErrorModel) : ChatFeatureEffect()

    object FinishedAcceptingWorkWithSuccess : ChatFeatureEffect()

    class FinishedAddingAttachmentWithError(val errorModel: ErrorModel) : ChatFeatureEffect()

    /**
     * ChatFeatureActor never produces this effect, SelectedMessage or CanceledEditingMessage.
     */
    class StartedEditingMessage(val id: String) : ChatFeatureEffect()

    class SelectedMessage(val id: String) : ChatFeatureEffect()

    object CanceledEditingMessage : ChatFeatureEffect()

    object StartedSendMessage : ChatFeatureEffect()

    object StartedUpdateEditedMessage : ChatFeatureEffect()
}
