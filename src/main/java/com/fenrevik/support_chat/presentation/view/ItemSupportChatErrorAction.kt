/*
 * Contract for a view that exposes a nullable callback for a message whose sending failed.
 */
package com.fenrevik.support_chat.presentation.view

import com.fenrevik.support_chat.domain.model.SupportChatMessageModel

interface ItemSupportChatErrorAction {
    var sendingErrorActionClick : ((SupportChatMessageModel) -> Unit)?
}
