/*
 * Contract for a view that exposes a nullable callback to cancel a message's upload.
 */
package com.fenrevik.support_chat.presentation.view

import com.fenrevik.support_chat.domain.model.SupportChatMessageModel

interface ItemSupportChatCancelAction {
    var cancelUploadActionClick: ((SupportChatMessageModel) -> Unit)?
}
