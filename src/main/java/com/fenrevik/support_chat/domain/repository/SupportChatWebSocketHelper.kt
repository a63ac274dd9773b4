/*
 * Connects a socket, reporting State changes as a stream; close ends it.
 */
package com.fenrevik.support_chat.domain.repository

import io.reactivex.Observable

interface SupportChatWebSocketHelper {

    fun connect(): Observable<State>

    fun close()
}
