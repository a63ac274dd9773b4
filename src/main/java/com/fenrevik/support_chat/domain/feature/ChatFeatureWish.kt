/*
 * Lists the requests that can be made of the chat feature: object wishes carry no data, and the
 * others carry a message id, an accept flag, message text or an attachment.
 */
package com.fenrevik.support_chat.domain.feature

import android.net.Uri
import com.fenrevik.support_chat.presentation.model.ResourceType
import java.io.File

sealed class ChatFeatureWish {
    object ObserveHistory : ChatFeatureWish()
    object UpdateHistory : ChatFeatureWish()
    object ObserveNewId : ChatFeatureWish()
    class RemoveMessage(val id: String) : ChatFeatureWish()
    class ResendMessage(val id: String): ChatFeatureWish()
    class AcceptWork(val isAccept: Boolean) : ChatFeatureWish()
    /**
     * File and uri both default to null, so the attachment may come from either one.
     */
    class SendAttachment(val type: ResourceType, val file: File? = null, val uri: Uri? = null) : ChatFeatureWish()
    class SendMessage(val text: String) : ChatFeatureWish()
}
