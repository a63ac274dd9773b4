/*
 * Immutable display data for one chat message; MessageProperties.apply reads the avatar fields and
 * date from it.
 */
package com.fenrevik.support_chat.presentation.model

data class MessageProperties(
    val id: String,
    val date: String,
    val avatarUrl: String?,
    val avatarName: String,
    val isMine: Boolean,
    val isRead: Boolean,
    val serverId: String?
)
