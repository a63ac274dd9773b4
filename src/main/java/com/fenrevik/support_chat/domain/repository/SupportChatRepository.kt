/*
 * Declares the support chat data operations as RxJava types: Single for one answer, Completable
 * for commands that only report success or failure, and Observable for ongoing streams of chats,
 * histories and messages.
 */
package com.fenrevik.support_chat.domain.repository

import com.fenrevik.support_chat.domain.model.NewIssueModel
import com.fenrevik.support_chat.domain.model.NewMessageModel
import com.fenrevik.support_chat.domain.model.Status
import com.fenrevik.support_chat.domain.model.SupportChatListItemModel
import com.fenrevik.support_chat.domain.model.SupportChatMessageModel
import com.fenrevik.support_chat.domain.model.SupportChatModel
import com.fenrevik.support_chat.domain.model.SupportChatStatus

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface SupportChatRepository {

    fun hasChat(id: String): Single<Boolean>

    /**
     * Signals only completion or error; the chat list itself is read through getChats.
     */
    fun updateChats(): Completable

    fun getChats(): Observable<List<SupportChatListItemModel>>

    fun getChatHistory(chatId: String): Observable<SupportChatModel>

    /**
     * Gives no data back; a chat's history is read through getChatHistory.
     */
    fun updateChatHistory(chatId: String): Completable

    /**
     * Unlike the other reads, this one is synchronous and returns null when there is no model.
     */
    fun getMessage(id: String): SupportChatMessageModel?

    fun getAllMessages(): Observable<SupportChatMessageModel>

    fun updateChatStatus(chatId: String, status: SupportChatStatus): Completable

    fun sendWorkIsAccept(isAccept: Boolean, chatId: String): Completable

    fun sendEvaluation(evaluation: Int, chatId: String): Completable

    fun sendMessage(chatId: String, messageModel: SupportChatMessageModel): Completable

    /**
     * Returns nothing, so callers get no completion or error signal here.
     */
    fun updateMessageStatus(messageId: String, status: Status)

    fun updateMessage(chatId: String, serverUid: String, text: String): Completable

    fun updateMessageForUpdate(chatId: String, editedMessageId: String, text: String): Completable

    fun removeMessage(clientId: String): Completable

    fun saveNewMessage(newMessageModel: NewMessageModel)

    fun readMessage(chatId: String, serverId: String): Completable

    /**
     * The issue model may be null; the Single emits one String.
     */
    fun createIssue(comment: String, newIssueModel: NewIssueModel?): Single<String>

    fun cancelChat(id: String): Completable

    /**
     * Like updateMessageStatus, this gives no completion or error signal.
     */
    fun resendMessage(clientId: String)

    fun clearAllData(): Completable
}
