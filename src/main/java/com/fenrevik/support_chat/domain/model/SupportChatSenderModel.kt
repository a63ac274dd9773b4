/*
 * Identifies a message sender by id and name; avatar URL is optional and settable.
 */
package com.fenrevik.support_chat.domain.model

import java.io.Serializable

data class SupportChatSenderModel(
    val id: String,
    val name: String,
    var avatarUrl: String? = null
): Serializable
