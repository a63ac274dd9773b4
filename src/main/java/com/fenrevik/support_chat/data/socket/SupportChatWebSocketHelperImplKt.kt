package com.fenrevik.support_chat.data.socket

internal const val DEFAULT_SOCKET_URL = "ws://203.0.113.10:8888"
