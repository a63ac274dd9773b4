/*
 * Serializable chat list entry with an id, a status, and an optional message and subcategory.
 */
package com.fenrevik.support_chat.domain.model

import java.io.Serializable

data class SupportChatListItemModel(
  val id: String,
  val message: SupportChatMessageModel?,
  val status: SupportChatStatus,
  val subcategory: String?
) : Serializable
