/*
 * Reducer for the chat feature: it takes the current state and an effect and returns a new state
 * through copy, never changing the old one. Updating and accepting work toggle two separate flags,
 * isUpdating and isLoading. Success and error clear each flag the same way, and neither error
 * effect changes anything else.
 */
package com.fenrevik.support_chat.domain.feature

import javax.inject.Inject

class ChatFeatureAccumulator @Inject constructor() : (ChatFeatureState, ChatFeatureEffect) -> ChatFeatureState {
    override fun invoke(state: ChatFeatureState, effect: ChatFeatureEffect) =
            when (effect) {
                is ChatFeatureEffect.NewChatCreated ->
                    state.copy(chatId = effect.id)
                is ChatFeatureEffect.ChatChanged ->
                    state.copy(chat = effect.chat)
                ChatFeatureEffect.StartedUpdatingChat ->
                    state.copy(isUpdating = true)
                ChatFeatureEffect.FinishedUpdatingChatWithSuccess ->
                    state.copy(isUpdating = false)
                is ChatFeatureEffect.FinishedUpdatingChatWithError ->
                    state.copy(isUpdating = false)
                ChatFeatureEffect.StartedAcceptingWork ->
                    state.copy(isLoading = true)
                is ChatFeatureEffect.FinishedAcceptingWorkWithError ->
                    state.copy(isLoading = false)
                ChatFeatureEffect.FinishedAcceptingWorkWithSuccess ->
                    state.copy(isLoading = false)
                is ChatFeatureEffect.FinishedAddingAttachmentWithError ->
                    state
                is ChatFeatureEffect.SelectedMessage ->
                    state.copy(selectedMessageId = effect.id)
                is ChatFeatureEffect.StartedEditingMessage ->
                    state.copy(editableMessageId = effect.id)
                // Both cancelling and starting to update an edited message clear
                // editableMessageId, so editing mode ends either way.
                ChatFeatureEffect.CanceledEditingMessage -> state.copy(editableMessageId = null)
                // Starting a send leaves state unchanged, and so does a failed attachment.
                ChatFeatureEffect.StartedSendMessage -> state
                ChatFeatureEffect.StartedUpdateEditedMessage -> state.copy(editableMessageId = null)
            }
}
