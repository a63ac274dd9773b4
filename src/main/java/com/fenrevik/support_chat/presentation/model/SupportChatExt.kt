/*
 * Chat item helpers: one checks whether a message has any attachment, and the other binds avatar
 * and date onto an item view.
 */
package com.fenrevik.support_chat.presentation.model

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.domain.model.SupportChatMessageModel
import com.fenrevik.support_chat.presentation.helper.ChatItemHelper

/**
 * A pending tempFileModel counts even when attachments is null or empty.
 */
fun SupportChatMessageModel.hasAttachment() = tempFileModel != null || attachments?.isNotEmpty() == true

/**
 * The view must contain avatar and messageDate ids, or the lookup fails.
 */
fun MessageProperties.apply(view: View) {
    ChatItemHelper.setAvatar(view.findViewById(R.id.avatar), avatarUrl, avatarName, isMine)
    view.findViewById<AppCompatTextView>(R.id.messageDate).text = date
}
