/*
 * Turns chat feature effects into actions outside the state: it shows errors, toasts and dialogs
 * through the router, posts view effects to the view model, and calls back into the feature. It is
 * a function of an effect and the current state, so it can be passed wherever such a callback is
 * expected. Any effect not matched below is ignored.
 */
package com.fenrevik.support_chat.domain.feature

import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.presentation.fragment.ActionType
import com.fenrevik.support_chat.presentation.router.SingleChatRouter
import com.fenrevik.support_chat.presentation.state.SupportChatEffect
import com.fenrevik.support_chat.presentation.viewmodel.SupportChatViewModel

internal class ChatPostProcessor(
    private val chatFeature: ChatFeature,
    private val supportChatViewModel: SupportChatViewModel,
    private val router: SingleChatRouter,
) : (ChatFeatureEffect, ChatFeatureState) -> Unit {
    override fun invoke(effect: ChatFeatureEffect, state: ChatFeatureState) {
        when (effect) {
            is ChatFeatureEffect.NewChatCreated -> {
                // For a new chat, the history is first subscribed to and then refreshed.
                chatFeature.subscribeToHistory()
                chatFeature.updateHistory()
            }
            is ChatFeatureEffect.FinishedAcceptingWorkWithError -> {
                router.showError(effect.errorModel.message)
            }
            is ChatFeatureEffect.FinishedAddingAttachmentWithError -> {
                router.showToast(R.string.adding_attachment_failed)
            }
            ChatFeatureEffect.CanceledEditingMessage -> {
                supportChatViewModel.viewEffect = SupportChatEffect.ClearInput
            }
            is ChatFeatureEffect.StartedEditingMessage -> {
                // The message is looked up in the given state; if the chat, its messages or a
                // matching id is missing, nothing is put into the input.
                val message = state.chat?.messages?.find { it.id == effect.id } ?: return
                supportChatViewModel.viewEffect = SupportChatEffect.SetEditableText(message.text)
            }
            is ChatFeatureEffect.SelectedMessage -> {
                // The dialog callback reuses the selected message id: RETRY resends it, DELETE
                // removes it, and any other action does nothing.
                router.showErrorActionDialog {
                    when (it) {
                        ActionType.RETRY -> chatFeature.resendMessage(effect.id)
                        ActionType.DELETE -> chatFeature.removeMessage(effect.id)
                        else -> {}
                    }
                }
            }
            is ChatFeatureEffect.StartedSendMessage -> {
                // Starting a send clears the input, as do cancelling an edit and starting to save
                // one.
                supportChatViewModel.viewEffect = SupportChatEffect.ClearInput
            }
            is ChatFeatureEffect.StartedUpdateEditedMessage -> {
                supportChatViewModel.viewEffect = SupportChatEffect.ClearInput
            }
            else -> {}
        }
    }
}
