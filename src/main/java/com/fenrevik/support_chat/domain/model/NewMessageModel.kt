/*
 * Outgoing message draft, built only through createMessage because the constructor is private,
 * with date set to the creation time and never reassigned.
 */
package com.fenrevik.support_chat.domain.model

import java.util.Date

class NewMessageModel private constructor(
  var chatId: String,
  var text: String = "",
  var fileModel: TempFileModel? = null,
  val date: Date = Date()
) {

  companion object {
    fun createMessage(chatId: String, text: String, fileModel: TempFileModel?) =
      NewMessageModel(chatId, text, fileModel)
  }
}
