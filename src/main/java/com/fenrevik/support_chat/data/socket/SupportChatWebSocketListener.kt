/*
 * Receives OkHttp WebSocket events for the support chat, turns them into connection states and
 * stores incoming chat data in Realm. The lifecycle callbacks push OPENED, CLOSED or FAILURE into
 * stateBehaviorSubject, which the helper also seeds with CONNECTING and returns to its caller.
 * Gson parses each text frame into a SocketResponseEntity, and its type decides whether a message,
 * a room status or both are written. The writes are posted to the main thread, where each one
 * takes a Realm from the provider.
 */
package com.fenrevik.support_chat.data.socket

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.gson.Gson
import com.ralnevo.db.RealmProvider
import com.fenrevik.support_chat.data.entity.chat.MessageEntity
import com.fenrevik.support_chat.data.entity.chat.SocketResponseEntity
import com.fenrevik.support_chat.data.entity.chat.SupportChatRoomEntity
import com.fenrevik.support_chat.di.SupportChatQualifier
import com.fenrevik.support_chat.domain.model.Status
import com.fenrevik.support_chat.domain.repository.State
import com.fenrevik.support_chat.domain.repository.SupportChatWebSocketHelper
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class SupportChatWebSocketListener @Inject constructor(
    private val realmProvider: RealmProvider,
    @SupportChatQualifier private val gson: Gson
) : WebSocketListener() {

    /**
     * A BehaviorSubject keeps the latest state, so a late subscriber gets the current one at once.
     * It is shared by every socket opened with this listener.
     */
    val stateBehaviorSubject: BehaviorSubject<State> = BehaviorSubject.create()

    override fun onOpen(webSocket: WebSocket, response: Response) {
        stateBehaviorSubject.onNext(State.OPENED)
        Log.d(SupportChatWebSocketHelper::class.java.simpleName, "opened")
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val socketResponse = gson.fromJson(text, SocketResponseEntity::class.java)
        // A missing type is handled like a status update. Any other type stores nothing but is
        // still logged.
        when (socketResponse.type) {
            MESSAGE_TYPE_NEW_MESSAGE -> {
                // Both writes are posted to the same main-thread queue, so the message is stored
                // before the room status changes.
                saveMessage(socketResponse.chatId, socketResponse.message)
                saveStatus(socketResponse.chatId, socketResponse.status)
            }
            MESSAGE_TYPE_NEW_STATUS, null -> {
                saveStatus(socketResponse.chatId, socketResponse.status)
            }
        }
        Log.d(SupportChatWebSocketHelper::class.java.simpleName, "message $text")
    }

    private fun saveStatus(chatId: String, status: String?) {
        // A null status writes nothing and opens no transaction.
        status ?: return
        // Realm instances are bound to the thread that opened them, so the write runs on the main
        // looper rather than on OkHttp's callback thread.
        Handler(Looper.getMainLooper()).post {
            val realm = realmProvider.get()
            realm.beginTransaction()
            val room: SupportChatRoomEntity? =
                realm.where(SupportChatRoomEntity::class.java)
                    .equalTo(FIELD_ID, chatId)
                    .findFirst()
            // If no room has this id, the transaction still commits, with no change.
            room?.status = status
            realm.commitTransaction()
        }
    }

    private fun saveMessage(chatId: String, message: MessageEntity) = Handler(Looper.getMainLooper()).post {
        val realm = realmProvider.get()
        realm.beginTransaction()
        // Every incoming message is stored with status SENT and linked to the chat id from the
        // frame, whatever those fields held in the payload.
        val messageEntity = message.withId().apply {
            this.chatId = chatId
            status = Status.SENT.name
        }
        // Inserts the message or replaces the stored one with the same primary key, so a repeated
        // frame does not add a duplicate.
        realm.copyToRealmOrUpdate(messageEntity)
        realm.commitTransaction()
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        stateBehaviorSubject.onNext(State.CLOSED)
        Log.d(SupportChatWebSocketHelper::class.java.simpleName, "closed")
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        stateBehaviorSubject.onNext(State.FAILURE)
        Log.d(SupportChatWebSocketHelper::class.java.simpleName, "failure")
    }
}
