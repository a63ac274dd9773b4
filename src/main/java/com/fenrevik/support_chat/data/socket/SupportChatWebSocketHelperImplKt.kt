package com.fenrevik.support_chat.data.socket

/**
 * Used when the settings name no socket; a setting (the system property fenrevik.chat.socket.url) can point it elsewhere.
 */
internal val DEFAULT_SOCKET_URL: String = System.getProperty("fenrevik.chat.socket.url", "ws://203.0.113.10:8888")
