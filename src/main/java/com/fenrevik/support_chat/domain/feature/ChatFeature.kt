/*
 * Entry point of the chat room state machine. It starts from a state holding only the chat id and
 * turns UI calls into wishes for the actor or directly into effects for the accumulator. Every
 * attachment becomes the same SendAttachment wish, which differs only by ResourceType. That wish
 * carries either a captured File or a picked Uri.
 */
package com.fenrevik.support_chat.domain.feature

import android.net.Uri
import com.ralnevo.fenrevik.core.basefature.BaseCombineFeature
import com.fenrevik.support_chat.presentation.model.ResourceType
import java.io.File
import javax.inject.Inject

class ChatFeature @Inject constructor(
        chatId: String,
        actor: ChatFeatureActor,
        accumulator: ChatFeatureAccumulator
) : BaseCombineFeature<ChatFeatureState, ChatFeatureWish, ChatFeatureEffect>(
        ChatFeatureState(chatId),
        accumulator,
        actor
) {

    fun acceptWork(isAccept: Boolean) {
        accept(ChatFeatureWish.AcceptWork(isAccept))
    }

    fun sendMessage(text: String) {
        accept(ChatFeatureWish.SendMessage(text))
    }

    /**
     * Photos and videos pass a File. Gallery and file picks pass a Uri instead and leave the file
     * argument out.
     */
    fun sendPhoto(file: File) {
        accept(ChatFeatureWish.SendAttachment(type = ResourceType.TAKE_PHOTO, file = file))
    }

    fun sendVideo(file: File) {
        accept(ChatFeatureWish.SendAttachment(type = ResourceType.TAKE_VIDEO, file = file))
    }

    fun sendAttachmentFromGallery(uri: Uri) {
        accept(ChatFeatureWish.SendAttachment(type = ResourceType.GALLERY, uri = uri))
    }

    fun sendFile(uri: Uri) {
        accept(ChatFeatureWish.SendAttachment(type = ResourceType.FILE, uri = uri))
    }

    fun updateHistory() {
        accept(ChatFeatureWish.UpdateHistory)
    }

    fun subscribeToHistory() {
        accept(ChatFeatureWish.ObserveHistory)
    }

    fun subscribeToNewId() {
        accept(ChatFeatureWish.ObserveNewId)
    }

    fun removeMessage(id: String) {
        accept(ChatFeatureWish.RemoveMessage(id))
    }

    fun resendMessage(id: String) {
        accept(ChatFeatureWish.ResendMessage(id))
    }

    /**
     * Selection and editing send effects instead of wishes, and the accumulator maps them onto the
     * selected or editable message id in state.
     */
    fun selectMessage(id: String) {
        acceptEffect(ChatFeatureEffect.SelectedMessage(id))
    }

    fun startEditingMessage(id: String) {
        acceptEffect(ChatFeatureEffect.StartedEditingMessage(id))
    }

    fun cancelEditingMessage() {
        acceptEffect(ChatFeatureEffect.CanceledEditingMessage)
    }
}
