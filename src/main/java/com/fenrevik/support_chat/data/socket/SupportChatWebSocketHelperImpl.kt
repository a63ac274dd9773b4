/*
 * Opens the support chat WebSocket and reports its connection state as a stream. connect fetches
 * the auth token and the socket URL in parallel, then opens the socket with the token as a Bearer
 * header. It returns the listener's shared state subject, so every state the listener pushes
 * reaches the caller. The last opened socket is kept so that close can shut it.
 */
package com.fenrevik.support_chat.data.socket

import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository
import com.fenrevik.support_chat.data.entity.chat.SupportChatTokenResponse
import com.fenrevik.support_chat.data.service.SupportChatService
import com.fenrevik.support_chat.domain.base.UseCaseSchedulers
import com.fenrevik.support_chat.domain.repository.State
import com.fenrevik.support_chat.domain.repository.SupportChatWebSocketHelper
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

class SupportChatWebSocketHelperImpl @Inject constructor(
    private val listener: SupportChatWebSocketListener,
    private val client: OkHttpClient,
    private val chatService: SupportChatService,
    private val settings: SettingsRepository,
    private val useCaseSchedulers: UseCaseSchedulers
) : SupportChatWebSocketHelper {

    /**
     * Each connect overwrites this, so close acts only on the most recent socket.
     */
    private var webSocket: WebSocket? = null

    override fun connect(): Observable<State> {
        // If either the token call or the settings call fails, zip fails and the returned
        // Observable errors without opening a socket.
        return Single.zip(chatService.getToken(), getSocketUrl()) { response: SupportChatTokenResponse, url: String ->
            response.token to url
        }.subscribeOn(useCaseSchedulers.getSubscribeScheduler())
            .flatMapObservable { connectToWebSocket(it.first, it.second) }
    }

    private fun getSocketUrl(): Single<String> {
        return settings.getSettings().subscribeOn(useCaseSchedulers.getSubscribeScheduler())
            .map { it.settings.fb365Chats?.webSockets?.url ?: DEFAULT_SOCKET_URL }
    }

    private fun connectToWebSocket(token: String, url: String): Observable<State> {
        // This is pushed before the socket opens. The subject replays its latest value, so a new
        // subscriber sees CONNECTING first rather than a state left over from an earlier
        // connection.
        listener.stateBehaviorSubject.onNext(State.CONNECTING)
        val request = Request.Builder()
            .addHeader("Authorization", "Bearer $token")
            .url(url)
            .build()
        webSocket = client.newWebSocket(request, listener)

        return listener.stateBehaviorSubject
    }

    override fun close() {
        // 1000 is the normal-closure code of the WebSocket standard, and no reason text is sent.
        webSocket?.close(1000, null)
    }

}
