/*
 * RxJava BiFunction that joins chat list items with a message list. Each chat gets the newest
 * message whose chatId matches its id, and chats left with no message are then dropped.
 */
package com.fenrevik.support_chat.data.mapper

import com.fenrevik.support_chat.data.entity.chat.MessageEntity
import com.fenrevik.support_chat.domain.model.SupportChatListItemModel

import io.reactivex.functions.BiFunction

import javax.inject.Inject

class ChatCombineFunction @Inject constructor() : BiFunction<List<SupportChatListItemModel>, List<MessageEntity>, List<SupportChatListItemModel>> {
    override fun apply(
        chats: List<SupportChatListItemModel>,
        messages: List<MessageEntity>
    ): List<SupportChatListItemModel> {
        // Добавляем к чатам последнее сообщение
        val chatListWithMessages = chats.map { chat ->
            val message = messages
                .filter { message -> message.chatId == chat.id }
                .sortedByDescending { it.date }
                .firstOrNull()

            // Messages are sorted by descending date, and the sort is stable, so among equal dates
            // the earliest in the input wins. The chat's message is replaced only on a match, so a
            // chat that already carried a message survives the filter.
            var localChat = chat
            if (message != null) {
                localChat = localChat.copy(message = messageEntityToModelMapper(message))
            }

            localChat
        }

        // Показываем только чаты, у которых есть сообщения
        return chatListWithMessages.filter { it.message != null }
    }
}
